package resources.text.codec.decode

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object DecodeResource {
    @JvmStatic fun decodeResource(bytes: ByteArray, key: Int): String = String(bytes)
}
