/*
 * Runs the countdown dialog. The binding comes from createBinding, and once the activity exists an
 * RxJava interval feeds CountdownUpdater on the main thread once per second. The ticker's
 * subscription is held in a CompositeDisposable that onDestroyView clears and drops, so a
 * recreated view starts a fresh ticker.
 */
package app.dialog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog.ui.databinding.CountdownDialogBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The countdown dialog: its countdown text counts four seconds down ([CountdownUpdater]); then the
 * text turns into the dialog's close control and the reward button shows.
 */
class PhraseHost : BaseBindingDialogFragment<CountdownDialogBinding>() {

    var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CountdownDialogBinding =
        CountdownDialogBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping the countdown text closes the dialog from the start; dismissAllowingStateLoss
        // also works after the state has been saved.
        binding.countdownText.setOnClickListener { dismissAllowingStateLoss() }
        // Created on demand; onDestroyView sets it back to null, so each new view gets a new
        // container.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // Emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds, then completes because take(4) stops after
        // four items; each tick is handled on the main thread, where the views may be touched.
        disposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownUpdater(this, 4L)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the running ticker so it stops calling into views that no longer
        // exist.
        disposable?.clear()
        disposable = null
    }
}
