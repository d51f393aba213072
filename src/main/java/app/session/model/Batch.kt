package app.session.model

/** Represents a batch of session entries. */
data class Batch(
    val items: List<SessionInfo>?,
    val complete: Boolean,
)
