package app.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getResource(bytes: ByteArray, key: Int): String = String(bytes)
    object StringDecoder {
        @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
