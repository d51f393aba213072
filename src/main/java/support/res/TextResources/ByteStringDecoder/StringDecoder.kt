package support.res.TextResources.ByteStringDecoder

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringDecoder {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
}
