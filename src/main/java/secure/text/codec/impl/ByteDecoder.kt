package secure.text.codec.impl

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes)
    /** Decodes nothing in place: the bytes are left unchanged. */
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int): ByteArray = bytes
}
