/*
 * Holds popup settings and a tag-keyed map of lifecycle listeners, shared through a lazily created
 * single instance. register stores or replaces a listener under its tag and returns the registry
 * for chaining, and find reads it back. getCurrent unwraps the config from the latest value in
 * historyStack, giving null when nothing has been set.
 */
package app.ads.fragment

import app.media.model2.ApiResponse
import app.config.AppConfig
import app.config.AppLifecycleListener
import androidx.lifecycle.MutableLiveData

class PopupRegistry {

    var maxDepth = 3
    var priority = 1
    var isAutoShow = true
    /**
     * 3 * 60 * 1000 gives 180000 milliseconds, three minutes.
     */
    var timeoutMillis = 3 * 60 * 1000L

    var dismissOnTouch = false

    val historyStack = MutableLiveData<ApiResponse<AppConfig>>()

    init {
        // Result unused; only the lookup's side effects matter.
        oOOOooo0.oO0O0OoO.oOO00OOO.oOoOoOO0.oO0O0OoO.oO0O0OoO().oOOooOoo_4
    }

    private val entries: MutableMap<String, AppLifecycleListener> = LinkedHashMap()

    fun register(tag: String, listener: AppLifecycleListener): PopupRegistry {
        entries[tag] = listener
        return this
    }

    fun getCurrent(): AppConfig? {
        return historyStack.getValue()?.data
    }

    fun find(tag: String): AppLifecycleListener? {
        return entries[tag]
    }

    companion object {

        private val instance = lazy { PopupRegistry() }

        fun getInstance(): PopupRegistry = instance.value
    }
}
