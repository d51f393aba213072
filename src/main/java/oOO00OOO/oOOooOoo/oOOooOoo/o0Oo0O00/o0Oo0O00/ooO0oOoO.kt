package oOO00OOO.oOOooOoo.oOOooOoo.o0Oo0O00.o0Oo0O00

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * The RxJava Flowable (io.reactivex.rxjava3.core.Flowable) under the names the callers chain it
 * by: each call hands on to the Flowable operator named in its comment.
 */
class ooO0oOoO<T : Any> private constructor(private val source: Flowable<T>) {

    /** flatMap(mapper, delayErrors, maxConcurrency). */
    fun <R : Any> oooo0ooO(mapper: Function<in T, out Publisher<out R>>, delayErrors: Boolean, maxConcurrency: Int): ooO0oOoO<R> =
        ooO0oOoO(source.flatMap(mapper, delayErrors, maxConcurrency))

    /** map: each item through [mapper]. */
    fun <R : Any> oOOOooo0(mapper: Function<in T, out R>): ooO0oOoO<R> = ooO0oOoO(source.map(mapper))

    /** subscribeOn: subscribes to the source on [scheduler]. */
    fun ooOoO0(scheduler: Scheduler): ooO0oOoO<T> = ooO0oOoO(source.subscribeOn(scheduler))

    /** observeOn: hands the items on on [scheduler]. */
    fun ooOOoOo0(scheduler: Scheduler): ooO0oOoO<T> = ooO0oOoO(source.observeOn(scheduler))

    /** subscribe(onNext, onError, onComplete). */
    fun Ooooo(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
        source.subscribe(onNext, onError, onComplete)

    companion object {
        /** fromPublisher: the Flowable as an [ooO0oOoO]. */
        @JvmStatic
        fun <T : Any> oOO00OOO_2(source: Publisher<T>): ooO0oOoO<T> = ooO0oOoO(Flowable.fromPublisher(source))
    }
}
