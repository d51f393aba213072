/*
 * Backs the WeChat speed-up scene card. prepare runs a silent junk scan in a coroutine, sums what
 * it finds and turns the total into a styled note on the scene entry, with the formatted size
 * enlarged, coloured and bold. createSceneInfo builds the entry that note is stored on. tryLaunch
 * asks for permission first and only then navigates and marks the scene shown. getDefaultIds
 * extends the parent's id list.
 */
package app.scene.card

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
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
import app.strings.StringDecoder
import app.cipher.flags.text.BuilderTextDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlin.random.Random
import lib.text.codec.impl.TextDecoder

// 文件功能：微信加速页加速场景对接实现
class WechatSpeedScenes: ScenesLandingBase() {

    /**
     * Work runs asynchronously, so the callback fires only after the scan and note are finished,
     * not when prepare returns.
     */
    override fun prepare(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            // Total of each scanned item's version, later formatted as a byte size.
            var totalSize = 0L
            JunkClient.getInstance().silentScan(
                PipelineFactory.createLitePipeline(canRootAccess = true)
            ) {
                // 累加扫描到的大小
                totalSize += it.version
            }
            // Set when hasInstalledPackage(2) is false; the threshold check below can set it again
            // on its own.
            if (!hasInstalledPackage(2)){
                shown = true
            }
            // 可清理大小不足阈值时不展示
            if (totalSize <= 1024000){
                // For example, a total of 1,024,000 or less, including 0, sets the flag, while
                // 1,024,001 does not.
                shown = true
            }
            // Value and unit are joined so the same string can be found again in the visible text
            // for highlighting.
            val formatted = ByteSizeFormatter.formatValue(totalSize) + ByteSizeFormatter.formatUnit(totalSize)
            val sceneInfo = getSceneInfo()
            // A zero total uses a separate text; if the size is absent from it, indexOf returns -1
            // and no spans are applied.
            val visibleText = if (totalSize == 0L) {
                TextDecoder.decodeText(byteArrayOf(), 54)
            } else {
                val plainTextBuilder = StringBuilder()
                BuilderTextDecoder.appendDecoded(byteArrayOf(), 154, plainTextBuilder, formatted)
                BuilderTextDecoder.toDecodedString(byteArrayOf(), 5, plainTextBuilder)
            }
            val highlightValue = formatted.toString()
            val color = Color.parseColor(TextDecoder.decodeText(byteArrayOf(), 196))
            val spannable = SpannableString(visibleText)
            // A colour of 0 skips all styling.
            if (color != 0) {
                // Only the first occurrence of the size is styled.
                val index = visibleText.indexOf(highlightValue)
                if (index >= 0) {
                    // The true flag makes 30 a dip size; exclusive bounds stop text inserted at
                    // either edge from picking up the style.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), index, index + highlightValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    BuilderTextDecoder.applyColor(color, spannable, index, index + highlightValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    BuilderTextDecoder.applyStyle(Typeface.BOLD, spannable, index, index + highlightValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
            }
            // Stored before the callback so the caller sees the finished note.
            sceneInfo.note = spannable
            callback?.invoke()
        }
    }

    override fun createSceneInfo(): SceneEntry {
        (400..700).random(Random.Default)
        return SceneEntry(3,
            TextDecoder.decodeText(byteArrayOf(), 244),
            StringDecoder.decode(byteArrayOf(), 55),
            StringDecoder.decode(byteArrayOf(), 184),
            "",
            StringDecoder.decode(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 17),
            StringDecoder.decode(byteArrayOf(), 249),
            StringDecoder.decode(byteArrayOf(), 111),
            category = SceneCategory.WIFI,
            enabled = true
        )
    }

    override fun getWarningIcon(): Int {
        return SceneResources.ic_wechat_function
    }

    /**
     * Returns true at once; navigation and markShown happen later, and only if permission is
     * granted.
     */
    override fun tryLaunch(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                navigateToPathWithCallback(context, TextDecoder.decodeText(byteArrayOf(), 231), POSTCARD_INITIALIZER)
                markShown()
            }
        }
        return true
    }

    override fun getDefaultIds(): MutableList<Int> {
        val list = super.getDefaultIds()
        // Appended to the parent's list without removing duplicates.
        list.addAll(listOf(1, 10, 16, 8))
        return list
    }

}
