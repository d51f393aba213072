/*
 * A mutable labelled field with a nullable count that starts at zero, an enabled flag off by
 * default, and an optional hint.
 */
package app.phrase.model.util

data class FieldValue(var label: String,
    var count: Int? = 0, var enabled: Boolean = false,
    var hint: String? = null
)
