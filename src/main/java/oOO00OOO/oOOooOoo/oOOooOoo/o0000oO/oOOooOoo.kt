package oOO00OOO.oOOooOoo.oOOooOoo.o0000oO

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The RxJava disposable container (io.reactivex.rxjava3.disposables.CompositeDisposable) under the names the callers use. */
class oOOooOoo {
    private val disposables = CompositeDisposable()

    /** add: keeps [disposable] to dispose it with the others; false if already disposed. */
    fun oO0O0OoO(disposable: Disposable): Boolean = disposables.add(disposable)

    /** dispose: disposes every kept disposable and any added later. */
    fun o0000oO() {
        disposables.dispose()
    }
}
