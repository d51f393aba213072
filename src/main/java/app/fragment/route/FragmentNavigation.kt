/*
 * Wraps an ARouter lookup of one path as an RxJava Observable that either emits a single Fragment
 * and completes, or signals an error. Each subscription builds its own emitter, passes it to the
 * observer as the Disposable, then runs the lookup synchronously on the subscribing thread.
 */
package app.fragment.route

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable
import common.text.TextResources

class FragmentNavigation(val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = NavigationEmitter(observer)
        // Handing over the disposable before running lets the observer dispose first, and the
        // isDisposed checks then suppress any signal.
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class NavigationEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {

        override fun run() {
            val obj = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .navigation()
            // A null result also fails this check, so a path with no route ends in an error, not
            // an emission.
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
