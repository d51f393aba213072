package app.text.cipher.bytes.codec

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object TextCipher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
