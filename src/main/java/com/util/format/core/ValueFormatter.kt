package com.util.format.core

/** Formats single values for display. */
object ValueFormatter {

    /** Formats [value] with the format conversion [conversion] (as in `%s`, `%d`). */
    fun format(value: Any?, conversion: Char): String = String.format("%$conversion", value)
}
