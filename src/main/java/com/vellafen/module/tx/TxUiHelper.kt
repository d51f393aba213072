package com.vellafen.module.tx

import android.inctsyqg.ojctsapple.R
import android.text.SpannableStringBuilder
import app.book.model.BookInfo
import app.context.AppContextUtils
import app.core.base.common.util.file.ByteSizeFormatter

/** Texts, animation and size grades of the WeChat (2) and QQ (4) clean page. */
object TxUiHelper {

    /** How much junk a scan found: under 1000 KB, under 50 MB, or more. */
    enum class GRADE { Perfect, Health, Warn }

    /** The grade of [size] bytes of junk. */
    @JvmStatic
    fun getSummaryLevel(size: Long): GRADE = when {
        size < 1024000L -> GRADE.Perfect
        size < 52428800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /**
     * The page's texts for the clean [type]: title = the scan animation's image folder, subtitle =
     * its animation file, summary = the header line while scanning, category / tag / link = the
     * titles of the junk groups of priority 1, 4 and any other.
     */
    @JvmStatic
    fun getBookInfo(type: Int): BookInfo {
        val res = AppContextUtils.getAppResources()
        val folder = if (type == 4) "tx_clean/qq" else "tx_clean/wechat"
        return BookInfo(
            title = "$folder/images",
            subtitle = "$folder/data.json",
            summary = res.getString(R.string.cleanup_tx_scanning),
            category = res.getString(R.string.cleanup_tx_group_cache),
            tag = res.getString(R.string.cleanup_tx_group_temp),
            link = res.getString(R.string.cleanup_tx_group_other)
        )
    }

    /** The header line once the scan is done: the [total] junk found ([delta] is the change since the last line, not shown). */
    @JvmStatic
    fun formatSummary(delta: Long, total: Long): CharSequence =
        AppContextUtils.getAppResources().getString(R.string.cleanup_tx_junk_found, sizeText(total))

    /** Appends the [size] found so far to [builder]. */
    @JvmStatic
    fun appendSizeSummary(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        builder.append(AppContextUtils.getAppResources().getString(R.string.cleanup_tx_junk_found, sizeText(size)))

    private fun sizeText(size: Long): String = ByteSizeFormatter.formatValue(size) + ByteSizeFormatter.formatUnit(size)
}
