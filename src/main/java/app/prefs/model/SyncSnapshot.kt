package app.prefs.model

/**
 * One stored row of the phrase cache, in column order: when it was saved, then its text fields.
 * A column that is null in the database reads as an empty string.
 */
class SyncSnapshot(
    val timestamp: Long,
    sessionToken: String?,
    deviceId: String?,
    locale: String?,
    accountName: String?,
    region: String?,
    province: String?,
) {
    val sessionToken: String = sessionToken ?: ""
    val deviceId: String = deviceId ?: ""
    val locale: String = locale ?: ""
    val accountName: String = accountName ?: ""
    val region: String = region ?: ""
    val province: String = province ?: ""
}
