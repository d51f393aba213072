/*
 * Builds SpannableStrings in which chosen substrings get a color or an absolute size, plus an
 * extension that can bold a range. Each highlight method searches the text for every non-null
 * marker in order, spans its first match and passes the same range to the bold helper with bold
 * off. A zero color or a size of zero or less returns the text unmarked.
 */
package app.util2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object SpanUtils {

  /**
   * 标记位于value中的指定文本格式
   *
   * @receiver SpannableString 原始字符串
   * @param bold 要标记的文本中的字符是否加粗
   * @param textBeginIndex 标记文本开始下标
   * @param textEndIndex 标记文本结束下标 不包括
   */
  fun SpannableString.applyStyleSpan(
    bold: Boolean,
    textBeginIndex: Int,
    textEndIndex: Int
  ) {
    // When bold is false nothing is set; the end index is exclusive, and out-of-range indexes make
    // setSpan throw.
    if (bold) {
      this.setSpan(
        StyleSpan(Typeface.BOLD), textBeginIndex, textEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  /**
   *  标记原始字符串中的文本
   *
   * @param text 原始字符串
   * @param signData 要标记的文本
   * @param textColor 要标记的文本中的字符的颜色
   */
  fun highlightWithColor(
    text: String,
    signData: Array<String?>,
    @ColorInt textColor: Int
  ): SpannableString {
    // A color of 0 is fully transparent, so the text comes back unmarked.
    if (textColor == 0) return SpannableString(text)
    val signTexts = signData.clone()
    val spannableString = SpannableString(text)
    for (signText in signTexts) {
      if (signText != null) {
        // Only the first match is marked: in "a-b-a" the marker "a" spans 0 to 1 only.
        val textBeginPos = text.indexOf(signText)
        // An absent marker ends the loop, so later markers stay unmarked while earlier spans are
        // kept.
        if (textBeginPos < 0) return spannableString
        val textEndPos = textBeginPos + signText.length
        spannableString.setSpan(
          ForegroundColorSpan(textColor),
          textBeginPos,
          textEndPos,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Called with false, so no bold span is added here.
        spannableString.applyStyleSpan(
          false,
          textBeginPos,
          textBeginPos + signText.length
        )
      }
    }
    return spannableString
  }

  /**
   *  标记原始字符串中的文本，字符大小relativeSizePx dp
   *
   * @param text 原始字符串
   * @param signData 要标记的文本
   * @param relativeSizePx 要标记的文本中的字符大小
   */
  fun highlightWithSize(
    text: String,
    signData: Array<String?>,
    relativeSizePx: Int
  ): SpannableString {
    // Sizes of zero or less return the text with no spans.
    if (relativeSizePx <= 0) return SpannableString(text)
    val signTexts = signData.clone()
    val spannableString = SpannableString(text)
    for (signText in signTexts) {
      if (signText != null) {
        val textBeginPos = text.indexOf(signText)
        if (textBeginPos < 0) return spannableString
        val textEndPos = textBeginPos + signText.length
        // The true flag reads the size as dip, so 14 means 14dp, not pixels.
        spannableString.setSpan(
          AbsoluteSizeSpan(relativeSizePx, true),
          textBeginPos,
          textEndPos,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.applyStyleSpan(
          false,
          textBeginPos,
          textBeginPos + signText.length
        )
      }
    }
    return spannableString
  }
}
