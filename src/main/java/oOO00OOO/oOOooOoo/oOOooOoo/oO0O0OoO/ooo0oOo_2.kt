package oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO

/** The RxJava single emitter (io.reactivex.rxjava3.core.SingleEmitter) under the names the callers use. */
interface ooo0oOo_2<T> {
    /** onSuccess: hands on the one value. */
    fun oO0O0OoO(value: T)
}
