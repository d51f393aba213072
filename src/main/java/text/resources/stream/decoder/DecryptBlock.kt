package text.resources.stream.decoder

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object DecryptBlock {
    @JvmStatic fun decryptData(bytes: ByteArray, key: Int): String = String(bytes)
}
