/*
 * Scans one package through a lazily created ScanTask, keeping each found NavigationEntry and
 * adding its id to totalSize, and the popup shows only when that total passes 20 MiB.
 * shouldShowAsync must run first: it resets and refills the shared entries list and totalSize,
 * then writes the caption and footer onto item. The first rule in getTaskData then clears each
 * stored entry's cache and subtracts its id. buildDetail and buildFooter format the same total and
 * highlight it through buildSpannable.
 */
package scenes.popup.model

import android.graphics.Color
import android.text.SpannableString
import app.util.text.codec.cipher.StringCipher
import shared.util.text.span.SpanHelper as SpanTextUtils
import app.media.model2.NavigationEntry
import app.scan.base.ScanTask
import app.apk.scan.SinglePackageScanTask
import app.client.scenes.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.core.base.common.util.file.ByteSizeFormatter
import kotlinx.coroutines.delay
import common.text.TextResources

class QQCleanPopup : BasePopupScene() {
    /**
     * Entries from the most recent scan; the first rule reads this list.
     */
    private val entries = mutableListOf<NavigationEntry>()
    /**
     * Sum of the scanned entries' id values; shouldShow, buildDetail and buildFooter all read it.
     */
    private var totalSize = 0L

    companion object {
        init {
            // Runs the text decoder once when the class is loaded.
            TextResources.decodeText(byteArrayOf(), 254)
        }
    }

    override fun getTaskData(): PopupScene {
        val rules = mutableListOf<PopupRule>()

        // Clears the cache of each entry from the last scan and lowers totalSize by its id; with
        // no prior scan the list is empty and the rule only waits.
        rules += PopupRule(StringCipher.decode(byteArrayOf(), 48), suspend {
            entries.forEach {
                scanTask.clearCache(it)
                totalSize -= it.id
            }
            // Each rule pauses 700 ms and then reports true.
            delay(700)
            true
        })

        rules += PopupRule(StringCipher.decode(byteArrayOf(), 60), suspend {
            delay(700)
            true
        })

        rules += PopupRule(TextResources.decodeText(byteArrayOf(), 65), suspend {
            delay(700)
            true
        })

        return PopupScene(TextResources.decodeText(byteArrayOf(), 150), "", rules)
    }

    /**
     * Built on first use, by either the scan or the first rule, and reused after that.
     */
    private val scanTask: ScanTask by lazy {
        SinglePackageScanTask(StringCipher.decode(byteArrayOf(), 187), StringCipher.decode(byteArrayOf(), 38))
    }


    /**
     * The check is strict: a total of exactly 20,971,520 (20*1024*1024) does not show the popup,
     * and one byte more does.
     */
    override fun shouldShow(file: Any?) = totalSize > 20 * 1024 * 1024

    override suspend fun shouldShowAsync(receiver: Any?): Boolean {

        return try {
            // Resets first so a repeated check does not add the previous scan's entries and sizes
            // again.
            entries.clear()
            totalSize = 0

            // 直接使用 runScan，记录大小并存储 entries
            scanTask.runScan { entry ->
                entries += entry
                totalSize += entry.id
            }

            // Text is built after the scan so that it shows the new total.
            item.caption = buildDetail()
            item.footer = buildFooter()
            true
        } catch (_: Exception) {
            // Any Exception from the scan or text building yields false, and entries and totalSize
            // may then hold a partial scan.
            false
        }
    }



    fun buildDetail(): CharSequence {
        // Number and unit are joined into one string, which is also passed as the key to
        // highlight.
        val mb = ByteSizeFormatter.formatValue(totalSize) +
                ByteSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        SpanTextUtils.appendText(byteArrayOf(), 127, builder, mb)
        return buildSpannable(
            SpanTextUtils.toText(byteArrayOf(), 237, builder),
            Color.parseColor(TextResources.decodeText(byteArrayOf(), 103)), mb
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.news_icon_pop_qq
    }

    /**
     * Detail and footer come from the current totalSize, so a call before any scan formats a total
     * of 0.
     */
    override fun getPopupConfig(): ListItem {
        return ListItem(
            1,
            StringCipher.decode(byteArrayOf(), 151),
            TextResources.decodeText(byteArrayOf(), 67),
            "",
            TextResources.decodeText(byteArrayOf(), 12),
            buildDetail(),
            StringCipher.decode(byteArrayOf(), 149),
            StringCipher.decode(byteArrayOf(), 189),
            buildFooter(),
        ).apply {
            index = 19
            setDetail("")
        }
    }

    fun buildFooter(): CharSequence {
        val mb = ByteSizeFormatter.formatValue(totalSize) +
                ByteSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        SpanTextUtils.appendTextAlt(byteArrayOf(), 176, builder, mb)
        return buildSpannable(
            SpanTextUtils.toText(byteArrayOf(), 89, builder),
            Color.parseColor(TextResources.decodeText(byteArrayOf(), 47)), mb
        )
    }

    // Colors and bolds the first occurrence of each key; stops at the first key that is not found.
    private fun buildSpannable(content: String, color: Int, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        // A color of 0 leaves the text unstyled.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    // The span covers start to start plus the key length; for example, a key of
                    // length 4 found at index 10 styles 10 to 14.
                    SpanTextUtils.setForegroundColor(color, spannable, start, key.length + start, 33)
                    SpanTextUtils.setTextStyle(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

}
