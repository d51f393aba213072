/*
 * Wraps a string in a SpannableStringBuilder and colors its full length with one foreground color
 * span.
 */
package app.ui.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorTextBuilder {
    fun colorText(spanData: String, color: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
            spannableString.append(spanData)
        // SPAN_EXCLUSIVE_INCLUSIVE means text later appended at the end picks up the color, while
        // text inserted at index 0 does not.
        spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
