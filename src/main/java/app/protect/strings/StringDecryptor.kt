package app.protect.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringDecryptor {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decryptStream(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decryptString(bytes: ByteArray, key: Int): String = String(bytes)
}
