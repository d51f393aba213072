/*
 * Forwards events and screens unchanged to EventDispatcher and holds a lazily computed provider.
 */
package app.storage4

import app.bootstrap.EventDispatcher

object Tracker {
    /**
     * Runs SharedInstanceProvider once, on first access, then caches.
     */
    @JvmField
    val provider: Lazy<Any?> = lazy(SharedInstanceProvider)

    @JvmStatic
    fun trackEvent(category: String, params: Map<String, String>) {
        EventDispatcher.broadcastEvent(category, params)
    }

    @JvmStatic
    fun trackScreen(screenName: String) {
        EventDispatcher.dispatchMessage(screenName)
    }
}
