package core.text.codec.impl

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object TextCipher {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
}
