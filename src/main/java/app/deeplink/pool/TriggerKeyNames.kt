package app.deeplink.pool

/** The names a trigger's show counts are stored under. */
abstract class TriggerKeyNames {
    abstract val dailyCountKey: String
    abstract val displayCountKey: String
    abstract val baseKey: String
    abstract val previousTimeKey: String
}
