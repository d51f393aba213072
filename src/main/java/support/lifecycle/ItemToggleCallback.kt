package support.lifecycle

/** A lifecycle observer (androidx.lifecycle.LifecycleObserver) under the name the callers use. */
typealias ItemToggleCallback = androidx.lifecycle.LifecycleObserver
