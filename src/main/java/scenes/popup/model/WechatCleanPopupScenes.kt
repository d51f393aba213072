/*
 * Scans a single package for cache entries and offers a popup to clean them once their summed size
 * passes a fixed threshold. scanJunk must run first, because it fills the entry list and running
 * total that isTriggerable, both summary builders and the clean action read. The first popup
 * action clears every stored entry and subtracts each one from the total. The other two actions
 * only wait and report success.
 */
package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.media.model2.NavigationEntry
import app.scan.base.ScanTask
import app.apk.scan.SinglePackageScanTask
import app.core.base.common.util.file.ByteSizeFormatter
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper as TextHelper
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import scenes.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene

class WechatCleanPopupScenes : BasePopupScene() {
    /**
     * Built on first use, which is either the first scan or the clean action.
     */
    private val model: ScanTask by lazy {
        SinglePackageScanTask(
            StringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 232)
        )
    }

    /**
     * Holds the entries from the latest scan. It is emptied only at the start of scanJunk.
     */
    private val items = mutableListOf<NavigationEntry>()

    /**
     * Sum of the id values of the scanned entries. It is reset to zero per scan and lowered by the
     * clean action.
     */
    private var totalSize: Long = 0L

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }

    /**
     * Both summaries read totalSize at call time, so building the model before any scan shows a
     * zero size.
     */
    override fun buildPopupModel(): ListItem {
        return ListItem(
            1,
            StringCipher.decrypt(byteArrayOf(), 95),
            StringCipher.decrypt(byteArrayOf(), 109),
            "",
            StringDecoder.decode(byteArrayOf(), 27),
            buildSizeSummary(),
            StringCipher.decrypt(byteArrayOf(), 27),
            StringDecoder.decode(byteArrayOf(), 55),
            buildDetailSummary()
        ).apply {
            id = 11
            detail = ""
        }
    }


    override fun getTaskData(): PopupScene {
        val actions = mutableListOf(
            PopupRule(
                StringDecoder.decode(byteArrayOf(), 95),
                suspend {
                    // For example, after a scan finds entries with ids 30 and 10, totalSize goes
                    // from 40 to 0.
                    items.forEach { cache ->
                        model.clearCache(cache)
                        totalSize -= cache.id
                    }
                    // Waits 700 ms before the action reports success.
                    delay(700)
                    true
                }
            ),
            PopupRule(
                StringDecoder.decode(byteArrayOf(), 212),
                suspend {
                    delay(700)
                    true
                }
            ),
            PopupRule(
                StringDecoder.decode(byteArrayOf(), 198),
                suspend {
                    delay(700)
                    true
                }
            )
        )

        return PopupScene(
            StringDecoder.decode(byteArrayOf(), 156),
            "",
            actions
        )
    }

    /**
     * Formats totalSize as value plus unit, wraps it in decoded text, then colors and styles the
     * first place that size string appears.
     */
    fun buildSizeSummary(): CharSequence {
        val sizeStr = ByteSizeFormatter.formatValue(totalSize) + ByteSizeFormatter.formatUnit(
            totalSize
        )
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 213, builder, sizeStr)
        val content = TextHelper.appendDecodedAndBuild(byteArrayOf(), 28, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 71))
        val keys = arrayOf<String?>("$sizeStr")
        // highlight the size inside the text
        val spannable = SpannableString(content)
        // A parsed color of 0 (fully transparent) skips all highlighting and returns plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // If the size string is missing from the text, the spannable is returned
                    // without styling.
                    if (start < 0) {
                        return spannable
                    }
                    // The span end is exclusive and covers exactly the size string. Flag 33 equals
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    TextHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildSizeSummary but uses different decoded text and a different
     * color source.
     */
    fun buildDetailSummary(): CharSequence {
        val sizeStr = ByteSizeFormatter.formatValue(totalSize) + ByteSizeFormatter.formatUnit(
            totalSize
        )
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 17, builder, sizeStr)
        val content = TextHelper.appendDecodedToString(byteArrayOf(), 126, builder)
        val color = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 122))
        val keys = arrayOf<String?>("$sizeStr")
        // highlight the size inside the text
        val spannable = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }


    /**
     * The threshold is 20 × 1024 × 1024 = 20,971,520 bytes. A total of exactly that size does not
     * trigger.
     */
    override fun isTriggerable(target: Any): Boolean = totalSize > 20 * 1024 * 1024

    /**
     * Any Exception returns false and leaves items and totalSize holding whatever the scan
     * collected before it failed.
     */
    override suspend fun scanJunk(target: Any): Boolean = try {
        items.clear()
        totalSize = 0L

        model.runScan { cache ->

            items += cache
            totalSize += cache.id
        }

        // 汇总更新UI
        item.caption = buildSizeSummary()
        // Both texts are rebuilt here, after the scan finishes, so they show the new total.
        item.footer = buildDetailSummary()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Icon shown for this popup.
     */
    override fun getIconRes(): Int = R.drawable.news_icon_pop_wechat
}
