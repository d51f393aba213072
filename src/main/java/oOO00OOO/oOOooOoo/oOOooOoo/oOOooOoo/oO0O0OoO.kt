package oOO00OOO.oOOooOoo.oOOooOoo.oOOooOoo

import io.reactivex.rxjava3.android.MainThreadDisposable

/**
 * The RxAndroid disposable (io.reactivex.rxjava3.android.MainThreadDisposable) that releases its
 * resources on the main thread, under the names the callers use: a subclass releases them in [oOOooOoo].
 */
abstract class oO0O0OoO : MainThreadDisposable() {

    /** onDispose: releases what this source holds; runs on the main thread. */
    protected abstract fun oOOooOoo()

    final override fun onDispose() {
        oOOooOoo()
    }
}
