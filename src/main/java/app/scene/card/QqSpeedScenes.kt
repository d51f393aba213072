/*
 * Scans for junk in the background, adds up the reported sizes, and writes a note with the
 * formatted total into the scene info, with the size highlighted where it appears in the text. The
 * scan result also decides whether to set the inherited shown flag. tryLaunch asks for permission
 * first, and only a granted request opens the target path and calls markShown.
 */
package app.scene.card

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.core.base.common.util.file.ByteSizeFormatter
import app.junk.client.JunkClient
import app.pipeline.PipelineFactory
import app.storage.ScopeHelper
import app.network.session.navigateToPathWithCallback
import app.SceneResources
import app.download.model.SceneEntry
import app.scenes.landing2.ScenesLandingBase
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper as TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import kotlin.random.Random
import lib.text.codec.impl.TextDecoder

open class QqSpeedScenes : ScenesLandingBase() {
    init {
        (400..700).random(Random.Default)
    }

    override fun prepare(onDone: (() -> Unit)?) {
        // Only the scan callback adds to this total, so it holds the sum of it.version over every
        // item the scan reports.
        var totalBytes: Long = 0
        ScopeHelper.launch {
            val cleaner = JunkClient.getInstance()
            cleaner.silentScan(PipelineFactory.createPipeline(canRootAccess = true)) {
                totalBytes += it.version
            }
            // Either condition sets shown, and nothing here clears it.
            if (!hasInstalledPackage(4)) {
                shown = true
            }
            // The limit is 1,024,000 bytes, so a total of 512,000 sets shown, while 2,000,000
            // leaves it unchanged.
            if (totalBytes <= 1024L * 1000L) {
                shown = true
            }
            val formatted = ByteSizeFormatter.formatValue(totalBytes) + ByteSizeFormatter.formatUnit(totalBytes)
            val info = getSceneInfo()
            // A total of zero takes a separate text that has no size in it.
            val content = if (totalBytes == 0L) {
                StringCipher.decode(byteArrayOf(), 26)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 180, builder, formatted)
                TextHelper.finishDecoded(byteArrayOf(), 159, builder)
            }
            val highlight = formatted.toString()
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 188))
            val spannable = SpannableString(content)
            // A parsed colour of 0 skips all three spans, and so does a text that lacks the
            // formatted size, where indexOf gives -1.
            if (color != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    // enlarge, colour and bold the size inside the text
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(color, spannable, start, highlight.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            info.note = spannable
            // The callback runs inside the launched scope, after the scan loop has finished and
            // the note is set.
            onDone?.invoke()
        }
    }

    override fun getWarningIcon(): Int = SceneResources.ic_qq_function

    override fun tryLaunch(context: Context): Boolean {
        // The permission result comes later through this callback, so tryLaunch returns true even
        // when permission is refused.
        requestPermission(context) { granted ->
            if (granted) {
                navigateToPathWithCallback(context, StringCipher.decode(byteArrayOf(), 131), PostcardExtrasInitializer)
                markShown()
            }
        }
        return true
    }

    /**
     * The parent's default ids come first, with 1, 10, 16 and 8 appended after them in that order.
     */
    override fun getDefaultIds(): MutableList<Int> = super.getDefaultIds().also { it.addAll(listOf(1, 10, 16, 8)) }

    override fun createSceneInfo(): SceneEntry {
        return SceneEntry(
            type = 7,
            name = StringCipher.decode(byteArrayOf(), 123),
            code = StringCipher.decode(byteArrayOf(), 104),
            title = TextDecoder.decode(byteArrayOf(), 199),
            subtitle = "",
            description = StringCipher.decode(byteArrayOf(), 255),
            label = TextDecoder.decode(byteArrayOf(), 41),
            summary = StringCipher.decode(byteArrayOf(), 97),
            tag = StringCipher.decode(byteArrayOf(), 83),
            category = SceneCategory.WIFI,
            enabled = true
        )
    }
}
