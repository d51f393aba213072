package app.session.model

/** Session token info with its expiry time. */
data class SessionInfo(
    val token: String?,
    val host: String?,
    val expiresAt: Long,
    val region: String,
    val userAgent: String,
)
