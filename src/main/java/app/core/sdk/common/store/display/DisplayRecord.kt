package app.core.sdk.common.store.display

/**
 * A show count kept under [key]: the [count], when the record was first written ([createTime], 0 when never)
 * and when it was last written ([lastUpdate]), both in epoch millis.
 */
data class DisplayRecord(
    val key: String,
    val count: Int = 0,
    val createTime: Long = 0L,
    val lastUpdate: Long = 0L
)
