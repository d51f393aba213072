package oo0OOooo.oOOooOoo

/** The pending result of an asynchronous call (kotlinx.coroutines.Deferred), as the API services return it. */
typealias ooOO0O00<T> = kotlinx.coroutines.Deferred<T>
