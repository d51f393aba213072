package oOOOooo0.ooOoOO0

/** The lifecycle owner (an activity, a fragment or its view) that the code hands around under this name. */
typealias ooOoOO0_2 = androidx.lifecycle.LifecycleOwner
