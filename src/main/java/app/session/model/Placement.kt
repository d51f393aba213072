package app.session.model

/** Represents UI placement hints. */
data class Placement(
    val index: Int,
    val label: String,
    val anchor: String,
    val weight: Float,
)
