package app.fragment.route

import androidx.fragment.app.Fragment
import oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO.Ooooo_2
import oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO.oo0OOooo_2
import oOO00OOO.oOOooOoo.oOOooOoo.oOOooOoo.oO0O0OoO
import common.text.TextResources

class FragmentNavigation(val path: String) : Ooooo_2<Fragment>() {

    override fun ooo0oOo(observer: oo0OOooo_2<in Fragment>) {
        val emitter = NavigationEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class NavigationEmitter(val observer: oo0OOooo_2<in Fragment>) : oO0O0OoO(), Runnable {

        override fun run() {
            val obj = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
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
        override fun oOOooOoo() {}
    }
}
