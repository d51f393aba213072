package app.report.base.common

import app.bootstrap.EventDispatcher

/** Where reported events go: [DEFAULT] is the app's event dispatcher. */
object EventSink {
    @JvmField
    val DEFAULT: EventDispatcher = EventDispatcher
}
