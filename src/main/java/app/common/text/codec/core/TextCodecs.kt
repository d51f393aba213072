package app.common.text.codec.core

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object TextCodecs {
    @JvmStatic fun getText(bytes: ByteArray, key: Int): String = String(bytes)
}
