package oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * The RxJava single source body (io.reactivex.rxjava3.core.SingleOnSubscribe) under the names the
 * callers use: a subclass produces its value in [oOOooOoo] and hands it to the emitter.
 */
interface ooOoO0_2<T : Any> : SingleOnSubscribe<T> {

    /** subscribe: produces the value and hands it to [observer]. */
    fun oOOooOoo(observer: ooo0oOo_2<T>)

    override fun subscribe(emitter: SingleEmitter<T>) {
        oOOooOoo(object : ooo0oOo_2<T> {
            override fun oO0O0OoO(value: T) {
                emitter.onSuccess(value)
            }
        })
    }
}
