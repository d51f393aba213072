package app.util.span.internal

import android.text.Spannable
import android.widget.TextView
import app.strings.outline.core.StringOutlines
import app.strings.text.TextPrefix
import shared.util.text.span.SpanHelper

/**
 * Hidden-call helper forms of the phrase page's highlighted texts (stand-ins): they decode nothing,
 * the bytes they are handed are taken as text, unchanged; the span setters hand on to [SpanHelper].
 */
object SpanOutlines {
    /** A builder started with the text, for [view]'s text. */
    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = TextPrefix.builderFor(bytes, key, view)

    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        StringOutlines.appendWithLabel(bytes, key, builder, value)

    /** Appends the text; gives back the builder's text. */
    @JvmStatic
    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = StringOutlines.appendAndBuild(bytes, key, builder)

    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        SpanHelper.setColorSpan(color, spannable, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        SpanHelper.setStyleSpan(style, spannable, start, end, flags)
}
