package app.cipher.flags.text

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import app.bootstrap.EventDispatcher
import app.guard.reflect.cipher.ReflectCipher

/**
 * A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: the text of the
 * bytes it is handed, unchanged, stands where the decoded text would. The forms that take a builder
 * append that text (then the value, when there is one) to it; the forms that hide a member name call
 * the member of that name and do nothing when there is none.
 */
object BuilderTextDecoder {

    private fun append(bytes: ByteArray, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** Appends the text, then [value]; gives back the builder's text. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        append(bytes, builder, value).toString()

    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun appendDecodedAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        append(bytes, builder, value).toString()

    @JvmStatic fun appendDecodedFirst(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, builder, value)

    @JvmStatic fun appendDecodedSecond(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, builder, value)

    @JvmStatic fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        append(bytes, builder, value)

    @JvmStatic fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, builder, value)

    @JvmStatic fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        append(bytes, builder, value).toString()

    @JvmStatic fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        append(bytes, builder, value).toString()

    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        append(bytes, builder, value)

    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun decodeWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    @JvmStatic fun toDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes)).toString()

    /** An exception message: the text, then [tag]. */
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        append(bytes, builder, tag).toString()

    @JvmStatic fun buildMessageFor(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        append(bytes, builder, tag).toString()

    @JvmStatic fun formatTagError(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        append(bytes, builder, tag).toString()

    @JvmStatic fun formatTagMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        append(bytes, builder, tag).toString()

    /** A new builder that starts with the text, for the label of [view]. */
    @JvmStatic fun builderFor(bytes: ByteArray, key: Int, view: View): StringBuilder = StringBuilder(String(bytes))

    /** A new builder that starts with the text, for the label of [view]. */
    @JvmStatic fun decodeBuilder(bytes: ByteArray, key: Int, view: View): StringBuilder = StringBuilder(String(bytes))

    @JvmStatic fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic fun builderWithChar(text: String?, c: Char): StringBuilder = StringBuilder().append(text).append(c)

    @JvmStatic fun combine(first: CharSequence?, second: CharSequence?): String = "$first$second"

    @JvmStatic fun itemAt(list: List<*>, index: Int): Any? = list[index]

    /** Whether [value] reads as the text. */
    @JvmStatic fun checkFlag(bytes: ByteArray, key: Int, value: Boolean): Boolean = String(bytes) == value.toString()

    /** Arguments holding [value] under the text. */
    @JvmStatic fun decodeToBundle(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(String(bytes), value) }

    /** Event parameters holding [value] under the text. */
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Reports the event named by the text with [params] to [dispatcher]. */
    @JvmStatic fun dispatchWithParams(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) {
        dispatcher.broadcastEvent(String(bytes), params)
    }

    /** Calls the member of [view] named by the text with [visibility]; nothing when there is none. */
    @JvmStatic fun applyVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        ReflectCipher.callMethod(bytes, key, view, visibility)
    }

    /** Calls the member of [view] named by the text with [value]; nothing when there is none. */
    @JvmStatic fun applyToView(bytes: ByteArray, key: Int, view: View, value: Int) {
        ReflectCipher.callMethod(bytes, key, view, value)
    }

    /**
     * The display metrics that the member of [resources] named by the text gives; empty metrics
     * when there is no such member.
     */
    @JvmStatic fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        ReflectCipher.callMethod(bytes, key, resources) as? DisplayMetrics ?: DisplayMetrics()

    @JvmStatic fun applyColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic fun applySpanColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    /** Sets a [Typeface] style such as [Typeface.BOLD] on the range. */
    @JvmStatic fun applyStyle(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
    }

    @JvmStatic fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(StyleSpan(style), start, end, flags)
    }
}
