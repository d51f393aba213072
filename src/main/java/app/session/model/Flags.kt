package app.session.model

/** Carries visibility and enablement flags. */
data class Flags(
    val visible: Boolean,
    val enabled: Boolean,
)
