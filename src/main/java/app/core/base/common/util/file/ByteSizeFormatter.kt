package app.core.base.common.util.file

import java.util.Locale

/** Writes a number of bytes for people: B, KB, MB, GB or TB (1024 steps), one decimal from KB on. */
object ByteSizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    fun format(bytes: Long): String {
        if (bytes < 1024) return "${maxOf(bytes, 0L)} B"
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit])
    }

    /** The number of [format] without its unit: "12.3" for 12.3 MB. */
    fun formatValue(bytes: Long): String = format(bytes).substringBefore(' ')

    /** The unit of [format]: "MB" for 12.3 MB. */
    fun formatUnit(bytes: Long): String = format(bytes).substringAfter(' ')
}
