package oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO

/** The RxJava observer (io.reactivex.rxjava3.core.Observer) under the name the callers use. */
typealias oo0OOooo_2<T> = io.reactivex.rxjava3.core.Observer<T>
