package common.text.codec.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object Decoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
