package app.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringDecoder {
    @JvmStatic fun ByteStringDecoderAlt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getResource(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun getString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun secure(bytes: ByteArray, key: Int): String = String(bytes)
}
