package app.protect.concat.codec

/**
 * A string-hiding helper that decodes nothing: the text of the bytes it is handed, unchanged, stands
 * where the decoded text would; it is appended to [builder], then [value], and the whole is returned.
 */
object StringConcat {
    @JvmStatic
    fun concatDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
