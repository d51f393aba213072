package app.tools.clean.junk.files.util

/** The highlighter under the name these callers use: see [common.text.JunkActionCallback]. */
object JunkActionCallback {
    @JvmStatic
    fun format(text: String, keys: Array<String>, color: Int): CharSequence =
        common.text.JunkActionCallback.create(text, keys, color)
}
