package app.book.model

// Time range entry
data class TimeRange(
    var start: Long = 0L,
    var end: Long = 0L,
    var entries: MutableList<Settings2>? = null,
    var active: Boolean = false
)
