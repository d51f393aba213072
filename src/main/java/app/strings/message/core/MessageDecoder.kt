package app.strings.message.core

/** A string-hiding helper for exception messages. It decodes nothing: it appends the text of the bytes it is handed, unchanged, then the tag, and gives back the message. */
object MessageDecoder {
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes)).append(tag).toString()

    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes)).append(tag).toString()

    @JvmStatic fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes)).append(tag).toString()
}
