package lib.text.cipher.bytes

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object ByteTextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
