package app.screen.lock.service.plugin

import app.service.config.PluginInterface

/** Keeps the lock-screen plugin once it is loaded, for the notifiers that listen to it. */
class PluginHolder private constructor() {

    @Volatile
    private var plugin: PluginInterface? = null

    /** The loaded plugin, or null while none is. */
    fun getPlugin(): PluginInterface? = plugin

    /** Whether a plugin is loaded and ready. */
    fun isEnabled(): Boolean = plugin?.isReady() == true

    fun setPlugin(plugin: PluginInterface?) {
        this.plugin = plugin
    }

    companion object {
        @JvmStatic
        val instance: PluginHolder by lazy { PluginHolder() }
    }
}
