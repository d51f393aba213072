package support.lifecycle

/** Marks an observer method to run at a lifecycle event (androidx.lifecycle.OnLifecycleEvent), under the name the callers use. */
@Suppress("DEPRECATION")
typealias OnLifecycleEventMarker = androidx.lifecycle.OnLifecycleEvent
