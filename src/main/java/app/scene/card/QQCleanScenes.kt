/*
 * Builds a cleaner scene card. When prepared, it runs a silent junk scan in a launched scope,
 * totals the reported sizes and counts each group's children, then writes a styled note and a
 * summary onto the scene info before invoking the callback. The size total decides both whether
 * the card is flagged shown and what the note says. Launching asks for permission first, and only
 * on a grant does it navigate and mark the card shown.
 */
package app.scene.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.junk.client.JunkClient
import app.pipeline.PipelineFactory
import app.media.model2.Playlist as PipelineResult
import app.storage.ScopeHelper
import app.SceneResources
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import app.network.session.navigateToPathWithCallback
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper as StringHelper
import app.core.base.common.util.file.ByteSizeFormatter
import codec.text.store.table.TextHolder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class QQCleanScenes : ScenesLandingBase() {

    init {
        // The drawn value is not kept
        (400..700).random()
    }

    override fun prepare(callback: (() -> Unit)?) {
        // Both totals are filled by the scan's result lambda and read only after silentScan
        // returns, inside the same launched block.
        var progress = 0L
        var cleared = 0L
        ScopeHelper.launch {
            // Each result adds its version to progress and the child count of every group to
            // cleared; a null item list or null children list adds nothing.
            JunkClient.getInstance().silentScan(
                PipelineFactory.createPipeline(canRootAccess = true),
                onResult = { result: PipelineResult ->
                    progress += result.version
                    result.items?.forEach { group ->
                        cleared += group.children?.size ?: 0
                    }
                }
            )

            // Either condition alone sets shown, so a missing package with any total, or a total
            // such as 500000 (at or below 1024000), both flag the card.
            if (!hasInstalledPackage(4)) {
                shown = true
            }

            if (progress <= 1024000L) {
                shown = true
            }

            // str, the formatted value followed by its unit, is also the substring searched for
            // later, so the note can only be styled if the built text contains it verbatim.
            val str = ByteSizeFormatter.formatValue(progress) + ByteSizeFormatter.formatUnit(progress)
            val tip = getSceneInfo()
            // A zero total takes a fixed message with no size in it; any other total embeds str.
            val text = if (progress == 0L) {
                StringCipher.decode(byteArrayOf(), 250)
            } else {
                val builder = StringBuilder()
                StringHelper.appendDecoded(byteArrayOf(), 138, builder, str)
                StringHelper.finishDecoded(byteArrayOf(), 158, builder)
            }
            val str2 = str
            val parseColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 174))

            val spannableString = SpannableString(text)
            // Spans are added only for a nonzero colour and a found str; all three cover the same
            // half-open range, e.g. str of length 6 at index 5 spans 5 to 11.
            if (parseColor != 0) {
                val indexOf = text.indexOf(str2)
                if (indexOf >= 0) {
                    spannableString.setSpan(
                        AbsoluteSizeSpan(30, true),
                        indexOf,
                        str2.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(parseColor),
                        indexOf,
                        str2.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf,
                        str2.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            tip.note = spannableString
            // Persisted VIP status replaces the size summary with fixed text; otherwise both
            // totals feed formatSizeText.
            getSceneInfo().summary = (
                if (ScenesManager.instance.isVipPersisted) {
                    TextHolder.decode(byteArrayOf(), 152)
                } else {
                    formatSizeText(progress, cleared)
                }
            )
            // The callback runs last, so it sees the note and summary already set.
            callback?.invoke()
        }
    }

    /**
     * Type 25 is also the first of the ids appended in getDefaultIds, and the entry starts
     * disabled.
     */
    override fun createSceneInfo() = SceneEntry(
        type = 25,
        name = TextHolder.decode(byteArrayOf(), 98),
        code = TextHolder.decode(byteArrayOf(), 216),
        title = StringCipher.decode(byteArrayOf(), 116),
        subtitle = "",
        description = TextHolder.decode(byteArrayOf(), 210),
        label = StringCipher.decode(byteArrayOf(), 29),
        summary = "",
        tag = StringCipher.decode(byteArrayOf(), 226),
        category = SceneCategory.CLEANER,
        enabled = false
    )

    override fun getWarningIcon() = SceneResources.ic_qq_function

    override fun needsConsent() = true

    /**
     * True is returned at once whatever the grant; navigation and markShown happen only inside the
     * granted branch, after the permission answer.
     */
    override fun tryLaunch(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                navigateToPathWithCallback(
                    context,
                    StringCipher.decode(byteArrayOf(), 30),
                    CleanRouteFlagLambda2
                )
                markShown()
            }
        }
        return true
    }

    /**
     * The six ids are appended after the base ids without removing duplicates.
     */
    override fun getDefaultIds(): MutableList<Int> {
        return super.getDefaultIds()
            .apply { addAll(listOf(25, 101, 1, 10, 8, 16)) }
    }
}
