package app.util.text.codec.cipher

/** A string-hiding helper that decodes nothing: it gives back the bytes it is handed as text, unchanged. */
object StringCipher {
    @JvmStatic fun ByteStringDecoderAlt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decipher(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeToUTF8(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decryptString(bytes: ByteArray, key: Int): String = String(bytes)
    object StringDecoder {
        object TextDecoder {
            object ByteStringDecoder {
                object ByteDecoder {
                    @JvmStatic fun ByteStringDecoderAlt(bytes: ByteArray, key: Int): String = String(bytes)
                }
                object StringDecoder {
                    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
                    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
                }
            }
        }
    }
}
