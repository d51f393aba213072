package oOOOooo0.cipher.text.bytes

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object TextDecoder {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
}
