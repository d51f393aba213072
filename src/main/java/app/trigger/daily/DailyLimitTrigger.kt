package app.trigger.daily

/** The store keys of the daily-limited trigger: its count today, its shows, its base key and its last show time. */
object DailyLimitTrigger {
    private const val BASE = "daily_limit_trigger"

    @JvmStatic
    val baseKey: String = BASE

    @JvmStatic
    val dailyCountKey: String = "${BASE}_daily_count"

    @JvmStatic
    val displayCountKey: String = "${BASE}_display_count"

    @JvmStatic
    val previousTimeKey: String = "${BASE}_previous_time"
}
