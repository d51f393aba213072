package app.support.text.secondary.runtime

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object SecondaryStringDecoder {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
}
