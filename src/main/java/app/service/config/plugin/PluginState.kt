package app.service.config.plugin

/** Told when the plugin's screen shows or hides. */
interface PluginState {
    fun onStateChanged(isShowing: Boolean)
}
