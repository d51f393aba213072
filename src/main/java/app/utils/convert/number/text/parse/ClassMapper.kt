package app.utils.convert.number.text.parse

/** Reads numbers out of the texts the animations and the wallet hand around. */
object ClassMapper {
    /** [text] as a number; text that is no number reads as zero. */
    @JvmStatic
    fun parseFloat(text: String): Float = text.trim().toFloatOrNull() ?: 0f
}
