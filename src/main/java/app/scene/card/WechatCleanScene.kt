/*
 * Fills in a cleaner scene card from a silent junk scan run in a launched coroutine. The scan's
 * byte total and child-item count decide whether the scene is flagged as shown, and they build the
 * highlighted note and the summary. Callers should wait for onComplete before reading the note or
 * summary. tryLaunch asks for permission and, once it is granted, navigates using
 * CleanRouteFlagLambda.
 */
package app.scene.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.download.model.SceneEntry
import app.junk.client.JunkClient
import app.network.session.navigateToPathWithCallback
import app.pipeline.PipelineFactory
import app.scenes.landing2.ScenesLandingBase
import app.storage.ScopeHelper
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import app.strings.StringDecoder
import shared.util.text.span.SpanHelper as OutlinedCalls
import app.SceneResources
import app.core.base.common.util.file.ByteSizeFormatter
import lib.text.codec.impl.TextDecoder

class WechatCleanScene : ScenesLandingBase() {

    override fun prepare(onComplete: (() -> Unit)?) {
        // These running totals are filled by the scan callback below and read after the scan call
        // returns.
        var totalSize = 0L
        var totalCount = 0L
        ScopeHelper.launch {
            JunkClient.getInstance().silentScan(
                PipelineFactory.createLitePipeline(canRootAccess = true)
            ) {
                // Each result adds its version to the byte total. Children are summed per item, so
                // items with 3 and 2 children add 5, and a null list adds 0.
                totalSize += it.version
                totalCount += it.items?.sumOf { it.children?.size ?: 0 } ?: 0
            }
            // Flag the scene when the check fails or at most 1000 KB of junk was found
            if (!hasInstalledPackage(2)) {
                shown = true
            }
            // The limit is 1000 * 1024 = 1,024,000 bytes, so a total of exactly that still sets
            // shown.
            if (totalSize <= 1000 * 1024L) {
                shown = true
            }
            // Value and unit are joined with no separator, and this exact string is searched for
            // in text below to place the spans.
            val junk = ByteSizeFormatter.formatValue(totalSize) + ByteSizeFormatter.formatUnit(totalSize)
            val sceneInfo = getSceneInfo()
            // With zero bytes the fixed decoded message is used, and the index check below skips
            // styling if junk does not appear in it.
            val text = if (totalSize != 0L) {
                val builder = StringBuilder()
                OutlinedCalls.appendTextAndValue(byteArrayOf(), 233, builder, junk)
                OutlinedCalls.appendTextAndBuild(byteArrayOf(), 38, builder)
            } else {
                StringDecoder.decodeString(byteArrayOf(), 92)
            }

            val colorStr = TextDecoder.decodeText(byteArrayOf(), 136)
            // Color.parseColor throws IllegalArgumentException on an unrecognised string, and
            // onComplete would then never run.
            val color = Color.parseColor(colorStr)
            val span = SpannableString(text)
            // A parsed value of 0 skips all styling.
            if (color != 0) {
                // Only the first occurrence of the size string gets styled. Size 30 is in dp
                // because the second argument is true.
                val startIndex = text.indexOf(junk)
                if (startIndex >= 0) {
                    span.setSpan(
                        android.text.style.AbsoluteSizeSpan(30, true),
                        startIndex,
                        startIndex + junk.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    OutlinedCalls.setColorSpan(color, span, startIndex, startIndex + junk.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    OutlinedCalls.setStyleSpan(Typeface.BOLD, span, startIndex, startIndex + junk.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // The note is set even when no span was applied.
            sceneInfo.note = span

            // In audit mode the size summary is replaced by a fixed decoded string, which the run
            // block simply returns.
            getSceneInfo().summary =
                if (ScenesManager.getInstance().isAuditMode()) {
                    run {
                        val start = TextDecoder.decodeText(
                            byteArrayOf(),
                            46
                        )
                        start
                    }
                } else formatSizeText(totalSize, totalCount)
            // This runs only after the note and summary are assigned, so the callback can read
            // both.
            onComplete?.invoke()
        }
    }

    /**
     * The entry starts disabled with an empty summary, which prepare later overwrites. Type 21 is
     * also the first id added in getDefaultIds.
     */
    override fun createSceneInfo() = SceneEntry(
        type = 21,
        name = StringDecoder.decodeString(
            byteArrayOf(), 69),
        code = TextDecoder.decodeText(byteArrayOf(), 159),
        title = TextDecoder.decodeText(byteArrayOf(), 107),
        subtitle = "",
        description = StringDecoder.decodeString(
            byteArrayOf(), 77),
        label = StringDecoder.decodeString(
            byteArrayOf(), 166),
        summary = "",
        tag = TextDecoder.decodeText(byteArrayOf(), 248),
        category = SceneCategory.CLEANER,
        enabled = false,
    ).also {
        (400..700).random(Random)
    }

    /**
     * Six ids are appended to the base list, and any duplicates already in that list are kept.
     */
    override fun getDefaultIds(): MutableList<Int> {
        val ids = super.getDefaultIds()
        ids.addAll(listOf(21, 100, 1, 10, 8, 16))
        return ids
    }
    override fun getWarningIcon(): Int = SceneResources.ic_wechat_function

    /**
     * Returns true at once, because the permission result arrives later through the callback.
     */
    override fun tryLaunch(activity: Context): Boolean {
        requestPermission(activity) {
            if (it) {
                navigateToPathWithCallback(activity,
                    StringDecoder.decodeString(
                        byteArrayOf(), 172), CleanRouteFlagLambda)
                // The scene is marked shown only on the granted path, right after the navigation
                // call.
                markShown()
            }
        }
        return true
    }
}
