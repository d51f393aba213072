package app.report

import app.bootstrap.EventDispatcher

/** Reports statistics events through [EventDispatcher]. */
class EventReporter private constructor() {

    companion object {
        val instance: EventReporter by lazy { EventReporter() }
    }

    /** Reports [event] with its [value]. */
    fun report(event: String, value: String) {
        EventDispatcher.broadcastEvent(event, mapOf("value" to value))
    }
}
