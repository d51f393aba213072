package app.permissions.result

/**
 * The answer to one runtime-permission request: whether [name] was [granted], and, when it was
 * refused, whether the system would show the rationale again (false once the user chose "don't ask again").
 */
data class PermissionResult(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean = false
)
