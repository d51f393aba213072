package app.utils.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Colours [start, end) of [spannable] with [color]. */
fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, bit: Int) {
    spannable.setSpan(ForegroundColorSpan(color), start, end, bit)
}

/** Sets the typeface [style] (1 = bold) on [start, end) of [spannable]. */
fun setBoldText(style: Int, spannable: Spannable, start: Int, end: Int, bit: Int) {
    spannable.setSpan(StyleSpan(style), start, end, bit)
}
