package app.lib.kit.tools.storage.local

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.oo00oOo

/** Local key-value store (MMKV) whose reads are run as deferred requests that may give null. */
class DisplayCountStore private constructor() {

    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /** A request for the text stored under [key] (null when nothing is stored). */
    fun load(key: String): Request<String?> = Request({ kv.decodeString(key, null) }, null, null)

    /**
     * A read that runs when subscribed: [source] gives the value (maybe null), on [subscribeScheduler]
     * when set; the result is handed over on [observeScheduler] when set.
     */
    class Request<T>(
        private val source: () -> T,
        private val subscribeScheduler: Scheduler?,
        private val observeScheduler: Scheduler?
    ) {
        /** map: the value turned by [mapper]. */
        fun <R> parse(mapper: oo00oOo<T, R>): Request<R> =
            Request({ mapper.apply(source()) }, subscribeScheduler, observeScheduler)

        /** subscribeOn: reads on [scheduler]. */
        fun o0ooO0o(scheduler: Scheduler): Request<T> = Request(source, scheduler, observeScheduler)

        /** observeOn: hands the result over on [scheduler]. */
        fun oo00oOo(scheduler: Scheduler): Request<T> = Request(source, subscribeScheduler, scheduler)

        /** Runs the read; hands the value to [onSuccess], or a failure to [onError]. */
        fun subscribe(onSuccess: o0Oo0O00_2<T>, onError: io.reactivex.rxjava3.functions.Consumer<Throwable>): Disposable {
            var single = Single.fromCallable { Box(source()) }
            subscribeScheduler?.let { single = single.subscribeOn(it) }
            observeScheduler?.let { single = single.observeOn(it) }
            return single.subscribe({ box -> onSuccess.accept(box.value) }, { e -> onError.accept(e) })
        }

        private class Box<V>(val value: V)
    }

    companion object {
        private val store by lazy { DisplayCountStore() }

        @JvmStatic
        fun getInstance(): DisplayCountStore = store
    }
}
