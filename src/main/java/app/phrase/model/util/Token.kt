/*
 * Fixed text with a mutable priority that defaults to zero and a flagged marker that starts false.
 */
package app.phrase.model.util

data class Token(var priority: Int = 0, val text: String, var flagged: Boolean = false
)
