package oOO00OOO.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxAndroid's schedulers (io.reactivex.rxjava3.android.schedulers.AndroidSchedulers) under the names the callers use. */
object oO0O0OoO {
    /** mainThread: runs work on the Android main thread. */
    @JvmStatic
    fun oOOooOoo(): Scheduler = AndroidSchedulers.mainThread()
}
