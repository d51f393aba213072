/*
 * Reports how full external storage is as a percentage string, and wraps text in one
 * foreground-colour span for display.
 */
package app.tabs

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    // 저장 공간 사용율 반환
    @JvmStatic
    fun getUsedPercent(): String {
        val root = Environment.getExternalStorageDirectory()
        val sDir = root.path
        val stat = StatFs(sDir)
        val blockCount = stat.blockCount.toLong()
        val availCount = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toDouble()
        val availStorage = availCount * blockSize
        val totalStorage = blockCount * blockSize
        // Example: 1000 blocks with 250 available gives (1 - 0.25) * 100 = 75, shown as "75.0%"; a
        // ratio of 37.456 is cut down to 37.45 rather than rounded up.
        val result = BigDecimal((1 - (availStorage / totalStorage)) * 100).setScale(2, RoundingMode.DOWN).toDouble().toString()

        return "${result}%"
    }

    // 글자 색 다르게 하기
    @JvmStatic
    fun colorText(content: String, color: Int): SpannableStringBuilder {
        val colorContent = SpannableStringBuilder()
        colorContent.append(content)
        // SPAN_EXCLUSIVE_INCLUSIVE colours the whole text and also text appended at the end later,
        // but not text inserted at the start.
        colorContent.setSpan(ForegroundColorSpan(color), 0, colorContent.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return colorContent
    }
}
