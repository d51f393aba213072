package common.core.keys

/** Keys of the counters that the console shows from the store. */
object StoreKeys {
    /** The config version the app last applied. */
    fun versionKey(): String = "store_config_version"

    /** How many times the config was applied. */
    fun countKey(): String = "store_config_count"
}
