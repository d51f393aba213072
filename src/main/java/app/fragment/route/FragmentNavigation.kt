package app.fragment.route

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import common.text.TextResources

class FragmentNavigation(val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = NavigationEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class NavigationEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {

        override fun run() {
            val obj = o0Oo0O00.oooo0ooO.oOOooOoo.oOOooOoo.oO0O0OoO.oOOooOoo.oO0O0OoO()
                .oOOooOoo(path)
                .navigation()
            if (obj !is Fragment) {
                if (!isDisposed) {
                    observer.onError(NullPointerException("${TextResources.decode(byteArrayOf(), 116)}$path)"))
                }
                return
            }
            if (!isDisposed) {
                observer.onNext(obj)
                observer.onComplete()
            }
        }

        // Nothing to release on dispose.
        override fun onDispose() {}
    }
}
