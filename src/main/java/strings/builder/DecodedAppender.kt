package strings.builder

/** A string-hiding helper that decodes nothing: it appends the bytes it is handed as text and gives back the whole text. */
object DecodedAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
