package base.lifecycle

/** The LiveData observer (androidx.lifecycle.Observer) under the name the gallery viewer's list observer uses. */
typealias Observer<T> = androidx.lifecycle.Observer<T>
