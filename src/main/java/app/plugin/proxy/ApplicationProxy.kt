package app.plugin.proxy

/**
 * The host side of the app when a host program loads it as a plug-in: the plug-in it runs and its
 * version. No host loads it here, so it stays inactive with no current plug-in.
 */
class ApplicationProxy private constructor() {

    private var current: PluginInfo? = null

    fun isActive(): Boolean = current != null

    fun current(): PluginInfo? = current

    /** A loaded plug-in's version and build. */
    class PluginInfo(val version: String, private val buildId: String) {
        fun buildId(): String = buildId
    }

    companion object {
        val instance = ApplicationProxy()
    }
}
