package app.tracking

import app.bootstrap.EventDispatcher

/** Reports a page or action event. */
object Tracker {
    @JvmStatic
    fun track(name: String) {
        EventDispatcher.onEvent(name)
    }
}

/** Reports that the start screen's ad session began. */
object StatsReporter {
    @JvmStatic
    fun report() {
        EventDispatcher.onEvent("startup_session")
    }
}
