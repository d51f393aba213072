/*
 * A plain value type carrying a single enabled on/off flag.
 */
package app.gallery.ui2

data class FlagValue(
    val enabled: Boolean,
)
