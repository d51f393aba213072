package app.notification.tracker

/**
 * The apps of the notification cleaner, by label: [stringCache] holds the apps whose notifications
 * are cleaned (checked), [labelCache] the apps the user unchecked (kept as JSON across launches).
 */
object ResourceCache {
    @JvmField
    val stringCache: MutableMap<String, String> = LinkedHashMap()

    @JvmField
    val labelCache: MutableMap<String, String> = LinkedHashMap()
}
