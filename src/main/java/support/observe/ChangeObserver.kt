package support.observe

/** The LiveData observer (androidx.lifecycle.Observer) under the name the recycle bin's list observer uses. */
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
