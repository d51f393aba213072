package support.lifecycle

/** Told of every lifecycle event (androidx.lifecycle.LifecycleEventObserver), under the name the callers use. */
typealias LifecycleStateObserver = androidx.lifecycle.LifecycleEventObserver
