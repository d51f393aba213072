package app.strings.codec.bytes.alt

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object ByteStringDecoderAlt {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeTextAlt(bytes: ByteArray, key: Int): String = String(bytes)
}
