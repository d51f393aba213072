/*
 * Runs a dialog fragment pinned to the top of the screen that hides its cancel button and reveals
 * it after a four-tick countdown. It broadcasts an event when it opens and loads an ad into its
 * container, with a status listener that may broadcast too. The cancel and close buttons each
 * broadcast an event, finish with result -2 and dismiss. The countdown subscription lives in a
 * CompositeDisposable created in onActivityCreated and cleared in onDestroyView, so ticks stop
 * writing to views after teardown.
 */
package app.dialog.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.CoroutineUtils
import app.bootstrap.EventDispatcher
import app.module.common.lib.R
import ad.loader.callback.AdLoader
import app.module.common.lib.databinding.WrongTipsDialogBinding
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lib.text.codec.impl.TextDecoder

class WrongTipsDialog : BaseBindingDialogFragment<ViewDataBinding>() {

    /**
     * Holds the countdown subscription. It is null before onActivityCreated and again after
     * onDestroyView.
     */
    var disposable: CompositeDisposable? = null

    /**
     * Broadcasts only for an ad status with ordinal 3 and ignores every other status.
     */
    object AdStatusListener : (AdStatus) -> Unit {
        override fun invoke(adStatus: AdStatus) {
            if (adStatus.ordinal == 3) {
                EventDispatcher.broadcastEvent(TextDecoder.decode(byteArrayOf(), 19),
                    CoroutineUtils.paramsOf(Pair(
                        StringCipher.decode(byteArrayOf(), 156), TextDecoder.decode(byteArrayOf(), 247)))
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Does nothing if the dialog or its window is still null.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as WrongTipsDialogBinding).cancelButton.visibility = View.GONE

        // Creates a new container when onDestroyView has nulled the old one.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // interval(0, 1s) emits 0, 1, 2, … starting at once, and take(4) stops after 3, so the
        // last tick lands about three seconds in. Ticks are observed on the main thread because
        // they write to views.
        disposable?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownTextTick(this, 4L)))

        EventDispatcher.broadcastEvent(StringCipher.decode(byteArrayOf(), 71),
            CoroutineUtils.paramsOf(Pair(TextDecoder.decode(byteArrayOf(), 29), StringCipher.decode(byteArrayOf(), 24))))

        AdLoader.loadAd(TextDecoder.decode(byteArrayOf(), 219), (binding as WrongTipsDialogBinding).adContainer, this,
            onStatus = AdStatusListener)

        (binding as WrongTipsDialogBinding).cancelButton.setOnClickListener {
            EventDispatcher.broadcastEvent(StringCipher.decode(byteArrayOf(), 124),
                CoroutineUtils.paramsOf(Pair(
                    StringCipher.decode(byteArrayOf(), 167), StringCipher.decode(byteArrayOf(), 152)))
            )

            // Reports result -2 before dismissing. dismissAllowingStateLoss avoids an exception if
            // state has already been saved.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }

        (binding as WrongTipsDialogBinding).closeButton.setOnClickListener {
            EventDispatcher.broadcastEvent(TextDecoder.decode(byteArrayOf(), 32),
                CoroutineUtils.paramsOf(Pair(
                    TextDecoder.decode(byteArrayOf(), 219), TextDecoder.decode(byteArrayOf(), 182)))
            )

            // Close ends the same way as cancel with result -2 and differs only in the event it
            // broadcasts.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps later ticks from writing to a destroyed binding. Nulling lets the
        // next onActivityCreated build a fresh container.
        disposable?.clear()
        disposable = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to container, because the fragment framework attaches the
        // returned view itself.
        return DataBindingUtil.inflate<WrongTipsDialogBinding>(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false, null)
    }

    override fun releaseBinding() {

    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 187)
        }
    }
}
