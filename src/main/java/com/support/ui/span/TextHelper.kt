package com.support.ui.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan

/** Text helpers of the reward dialogs. */
object TextHelper {
    /**
     * A string-hiding helper that decodes nothing: appends the text of the bytes it is handed, then
     * [value]; gives back the builder's text.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    /** Colours the characters from [start] to [end] of [spannable] with [color]. */
    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }
}
