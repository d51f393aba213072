package app.config.model

/**
 * The remote config's key codec: it turns the short key of a config field into the name it is read
 * under. Like the other string-hiding helpers of this build it gives the key back as it is handed.
 */
object ConfigLoader {

    @JvmStatic
    fun deobfuscateConfigKey(key: String): String? = key
}
