package oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * The RxJava Observable (io.reactivex.rxjava3.core.Observable) that the code builds and chains under
 * this name; a subclass emits to its observers in [ooo0oOo].
 */
abstract class Ooooo_2<T : Any> : Observable<T>() {

    /** subscribeActual: starts emitting to [observer]. */
    protected abstract fun ooo0oOo(observer: Observer<in T>)

    final override fun subscribeActual(observer: Observer<in T>) {
        ooo0oOo(observer)
    }

    /** take: at most the first [count] items, then completes. */
    fun oOO00OOO(count: Long): Ooooo_2<T> = Wrapped(take(count))

    /** subscribeOn: subscribes to this source on [scheduler]. */
    fun ooOoO0(scheduler: Scheduler): Ooooo_2<T> = Wrapped(subscribeOn(scheduler))

    /** observeOn: hands the items to the observer on [scheduler]. */
    fun ooOOoOo0(scheduler: Scheduler): Ooooo_2<T> = Wrapped(observeOn(scheduler))

    /** An RxJava observable as an [Ooooo_2]. */
    private class Wrapped<T : Any>(private val source: Observable<T>) : Ooooo_2<T>() {
        override fun ooo0oOo(observer: Observer<in T>) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** interval: 0, 1, 2, … first after [initialDelay], then every [period] of [unit]. */
        @JvmStatic
        fun oOOoo0O0(initialDelay: Long, period: Long, unit: TimeUnit): Ooooo_2<Long> =
            Wrapped(Observable.interval(initialDelay, period, unit))
    }
}
