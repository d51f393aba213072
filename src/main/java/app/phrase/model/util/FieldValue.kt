package app.phrase.model.util

internal data class FieldValue(var label: String,
    var count: Int? = 0, var enabled: Boolean = false,
    var hint: String? = null
)
