package app.base.lib.config.build

import app.core.di.AppComponentHolder

/** Process-name prefixes of the app's own processes: the main process and its ":"-named ones. */
object BuildValues {
    private val packageName: String
        get() = if (AppComponentHolder.isInitialized) AppComponentHolder.baseAppComponent.context().packageName.lowercase() else ""

    @JvmStatic
    fun primaryMarker(): String = packageName

    @JvmStatic
    fun secondaryMarker(): String = "$packageName:"
}
