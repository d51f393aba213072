package app.strings.builder.util

/** A string-hiding helper for text built in a [StringBuilder]. It decodes nothing: it appends the text of the bytes it is handed, unchanged, where the decoded text would go. */
object StringBuilderFinisher {
    /** Appends the text; gives back the builder's text. */
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
