package support.lifecycle

/** Something with a lifecycle (androidx.lifecycle.LifecycleOwner), under the name the callers use. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
