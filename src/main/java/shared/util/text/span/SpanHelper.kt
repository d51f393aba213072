package shared.util.text.span

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Span setters of the scene cards' highlighted texts, and the string-hiding helper forms they use
 * to build those texts (each gives back the text of the bytes it is handed, with the given parts).
 */
object SpanHelper {
    /** Colours [start, end) of [spannable] with [color]. */
    @JvmStatic
    fun applyColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    /** Sets the typeface [style] (e.g. Typeface.BOLD) on [start, end) of [spannable]. */
    @JvmStatic
    fun applyStyle(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic
    fun applyColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        applyColor(color, spannable, start, end, flags)

    @JvmStatic
    fun applyStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        applyStyle(style, spannable, start, end, flags)

    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        applyColor(color, spannable, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        applyStyle(style, spannable, start, end, flags)

    /** Appends the text of [bytes] to [builder] and gives back the whole text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** Appends the text of [bytes], then [value], to [builder]; gives back the whole text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun appendTextAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun appendTextAndValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun toText(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun appendTextAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, key, builder, value)

    @JvmStatic
    fun setForegroundColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        applyColor(color, spannable, start, end, flags)

    @JvmStatic
    fun setTextStyle(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        applyStyle(style, spannable, start, end, flags)
}
