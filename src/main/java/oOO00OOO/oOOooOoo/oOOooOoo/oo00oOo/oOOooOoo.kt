package oOO00OOO.oOOooOoo.oOOooOoo.oo00oOo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException

/** RxKotlin's subscribeBy (io.reactivex.rxjava3.kotlin.subscribeBy) under the names the callers use. */
object oOOooOoo {

    /**
     * subscribeBy with defaults: subscribes to [source] with [onNext], [onError] and [onComplete]; a null
     * callback is left out ([mask] tells which ones the caller left to their defaults), and an error with
     * no [onError] is raised as [OnErrorNotImplementedException].
     */
    @JvmStatic
    fun <T : Any> o0Oo0O00(
        source: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: ((T) -> Unit)?,
        mask: Int
    ): Disposable {
        val next = if (mask and 4 != 0) null else onNext
        val error = if (mask and 1 != 0) null else onError
        val complete = if (mask and 2 != 0) null else onComplete
        return source.subscribe(
            { value -> next?.invoke(value) },
            { e -> if (error != null) error(e) else throw OnErrorNotImplementedException(e) },
            { complete?.invoke() }
        )
    }
}
