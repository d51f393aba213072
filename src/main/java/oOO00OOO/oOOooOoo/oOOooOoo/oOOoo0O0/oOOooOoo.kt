package oOO00OOO.oOOooOoo.oOOooOoo.oOOoo0O0

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's schedulers (io.reactivex.rxjava3.schedulers.Schedulers) under the names the callers use. */
object oOOooOoo {
    /** io: the scheduler for blocking io work. */
    @JvmField
    val o0000oO_3: Scheduler = Schedulers.io()
}
