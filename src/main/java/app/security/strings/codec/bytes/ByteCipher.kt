package app.security.strings.codec.bytes

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object ByteCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    /** Reads [out] (the bytes, decoded in place: here left unchanged) as [charset]. */
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)
}
