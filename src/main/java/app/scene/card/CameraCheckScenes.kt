package app.scene.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.CoroutineUtils
import app.common.text.codec.core.TextCodecs
import shared.util.text.span.SpanHelper
import app.SceneResources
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
        name = "",
        url = TextResources.getString(byteArrayOf(), 247),
        sizeSmall = null,
        sizeMedium = Dimension(0, 35),
        sizeLarge = null
    )

    override fun createSceneInfo(): SceneEntry = SceneEntry(
        type = 6,
        name = TextResources.getString(byteArrayOf(), 94),
        code = TextCodecs.getText(byteArrayOf(), 12),
        title = TextResources.getString(byteArrayOf(), 53),
        subtitle = "",
        description = TextCodecs.getText(byteArrayOf(), 37),
        label = TextCodecs.getText(byteArrayOf(), 168),
        summary = TextCodecs.getText(byteArrayOf(), 211),
        tag = TextCodecs.getText(byteArrayOf(), 88),
        note = run {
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
        enabled = false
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
            url = "",
            items = mutableListOf<NamedAction>().apply {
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
