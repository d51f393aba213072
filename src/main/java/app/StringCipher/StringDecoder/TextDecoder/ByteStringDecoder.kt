package app.StringCipher.StringDecoder.TextDecoder

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object ByteStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    object StringDecoder {
        @JvmStatic fun ByteStringDecoderAlt(bytes: ByteArray, key: Int): String = String(bytes)
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
        object ByteStringDecoderAlt {
            @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
        }
    }
}
