package common.task.launch.ext

import androidx.fragment.app.FragmentManager
import app.base.ui.common.dialog.BaseDialogFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Shows the dialog with [tag]; the observable gives the code it finishes with, once. */
fun BaseDialogFragment.showForResult(manager: FragmentManager, tag: String): Observable<Int> =
    Observable.create { emitter ->
        scopeFor(manager, tag).launch { code ->
            emitter.onNext(code)
            emitter.onComplete()
        }
    }

/** Hands each result code of a dialog to [onResult]. */
fun Observable<Int>.observeResult(onResult: (Int) -> Unit): Disposable =
    subscribe { code -> onResult(code) }
