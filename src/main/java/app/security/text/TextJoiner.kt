package app.security.text

/** A string-hiding helper that decodes nothing: it appends the bytes it is handed as text, unchanged. */
object TextJoiner {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
