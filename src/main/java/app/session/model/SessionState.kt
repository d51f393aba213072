package app.session.model

/** Holds a session's info with its active and verified flags. */
data class SessionState(
    val info: SessionInfo?,
    val active: Boolean,
    val verified: Boolean,
)
