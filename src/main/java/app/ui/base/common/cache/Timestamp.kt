package app.ui.base.common.cache

/** Holds a time in milliseconds; reset() sets it to the current time. */
open class Timestamp(@JvmField var timestamp: Long = System.currentTimeMillis()) {
    open fun reset() {
        timestamp = System.currentTimeMillis()
    }
}
