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
    /** Reads [out] (the bytes, decoded in place: here left unchanged) as [charset]. */
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)
    /** Reads [out] (the bytes, decoded in place: here left unchanged) as [charset]. */
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)
    /** Decodes nothing in place: gives back the text of the bytes, unchanged, as the text of [builder]. */
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)
    /** A new builder that starts with the text, for the label of [view]. */
    @JvmStatic fun decryptToBuilder(bytes: ByteArray, key: Int, view: android.view.View): StringBuilder = StringBuilder(String(bytes))
    /** Event parameters holding [value] under the text. */
    @JvmStatic fun buildParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> = hashMapOf(String(bytes) to value)
    /** Whether [value] reads as the text. */
    @JvmStatic fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value != null && String(bytes) == value.toString()
    /** The text of the bytes this call holds; they are not in this tree (like every byte array here), so it is empty. */
    @JvmStatic fun algorithm(): String = String(ByteArray(0))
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
