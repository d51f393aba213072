package app.common.text

import android.text.SpannableString
import app.util2.SpanUtils

/**
 * This text as a [SpannableString] whose first occurrences of [signs] are drawn in [color]
 * (no colouring when [color] is 0).
 */
fun String.highLight(signs: Array<String>, color: Int): SpannableString =
    SpanUtils.highlightWithColor(this, arrayOf<String?>(*signs), color)
