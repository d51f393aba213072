package scenes.popup.model

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringCipher {
    object StringDecoder {
        object TextDecoder {
            object ByteStringDecoder {
                object StringDecoder {
                    object ByteStringDecoderAlt {
                        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
                    }
                }
            }
        }
    }
}
