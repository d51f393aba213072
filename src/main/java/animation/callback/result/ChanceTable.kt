/*
 * Declares ranges and float-to-multiplier and float-to-warning lookups for a value.
 */
package animation.callback.result

interface ChanceTable {
    fun getRanges(): List<IntRange>
    fun applyMultiplier(getValue: Float): Int
    fun getWarning(getValue: Float): Int
}
