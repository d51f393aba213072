package app.lock.battery.analytics

import app.bootstrap.EventDispatcher

/** Reports that a lock-screen page was shown, under the page's name. */
object ScreenTracker {

    @JvmStatic
    fun trackScreen(name: String) {
        EventDispatcher.trackEvent(name)
    }
}
