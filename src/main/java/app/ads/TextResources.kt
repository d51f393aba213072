package app.ads

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object TextResources {
    object ByteStringDecoder {
        object StringDecoder {
            @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }
}
