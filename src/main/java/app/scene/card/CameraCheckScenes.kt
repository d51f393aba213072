package app.scene.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.CoroutineUtils
import app.common.text.codec.core.TextCodecs
import app.common.ui.span.SpanHelper
import app.feature.scenes.SceneResources
import app.download.model.Dimension
import app.download.model.ImageSet
import app.download.model.NamedAction
import app.download.model.PageResult
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import common.text.TextResources

/**
 * Camera check scene: landing text, scene entry and a three-step task list.
 */
class CameraCheckScenes : ScenesLandingBase() {
    override fun createLandingText(): ImageSet = ImageSet(
        icon = "",
        title = TextResources.getString(byteArrayOf(), 247),
        description = null,
        size = Dimension(0, 35),
        bullets = null
    )

    override fun createSceneInfo(): SceneEntry = SceneEntry(
        id = 6,
        title = TextResources.getString(byteArrayOf(), 94),
        name = TextCodecs.getText(byteArrayOf(), 12),
        description = TextResources.getString(byteArrayOf(), 53),
        special = "",
        brandText = TextCodecs.getText(byteArrayOf(), 37),
        brandDisclaimer = TextCodecs.getText(byteArrayOf(), 168),
        uiCategoryId = TextCodecs.getText(byteArrayOf(), 211),
        category = TextCodecs.getText(byteArrayOf(), 88),
        spannable = run {
            val content = TextResources.getString(byteArrayOf(), 97)
            val highlight = TextResources.getString(byteArrayOf(), 153)
            val highlightColor = Color.parseColor(TextResources.getString(byteArrayOf(), 86))
            SpannableString(content).apply {
                // Emphasises the first occurrence of the highlight within the content
                if (highlightColor != 0) {
                    val start = content.indexOf(highlight)
                    if (start >= 0) {
                        val end = highlight.length + start
                        setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                        SpanHelper.setColorSpan(highlightColor, this, start, highlight.length + start, 33)
                        SpanHelper.setStyleSpan(1, this, start, highlight.length + start, 33)
                    }
                }
            }
        },
        autoStart = false
    )

    override fun getWarningIcon(): Int {
        return SceneResources.ic_camera_function
    }

    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds().apply {
            addAll(listOf(6))
        }
    }

    override fun getLandingConfig(): PageResult {
        return PageResult(
            title = TextCodecs.getText(byteArrayOf(), 140),
            summary = "",
            actions = mutableListOf<NamedAction>().apply {
                add(NamedAction(TextCodecs.getText(byteArrayOf(), 110)) {
                    CoroutineUtils.delayMillis(700)
                    true
                })
                add(NamedAction(TextResources.getString(byteArrayOf(), 216)) {
                    CoroutineUtils.delayMillis(700)
                    true
                })
                add(NamedAction(TextResources.getString(byteArrayOf(), 239)) {
                    CoroutineUtils.delayMillis(700)
                    true
                })
            }
        )
    }
}
