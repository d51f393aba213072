package app.text.codec.internal.strings

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
