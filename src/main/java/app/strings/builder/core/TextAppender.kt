package app.strings.builder.core

import app.strings.outline.core.StringOutlines

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, then the value. */
object TextAppender {
    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        StringOutlines.appendWithLabel(bytes, key, builder, value)
}
