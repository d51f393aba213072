/*
 * Shows a lottery red packet success dialog whose gold amount arrives as a float argument set by
 * newInstance. onActivityCreated renders that amount as "+amount元", shrinking the text from a
 * decoded marker onward, wires the dismiss and cancel buttons, and starts a four-tick timer
 * driving CountdownButtonTick. The timer subscription lives in timerDisposable, created in
 * onActivityCreated and disposed in onDestroyView, so ticks stop with the view.
 */
package app.dialog.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.util.text.codec.cipher.StringCipher
import app.databinding.LotteryRedPacketSuccessBinding
import app.ui.base.common.helper.ErrorReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import common.text.TextResources

class LotteryRedPacketSuccessFragment : BaseBindingDialogFragment<LotteryRedPacketSuccessBinding>() {
    /**
     * Holds the countdown subscription; null before onActivityCreated and after onDestroyView.
     */
    var timerDisposable: CompositeDisposable? = null
    var goldAmount = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketSuccessBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.libcommon_fragment_lottery_red_packet_suc,
            container,
            false,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags the gold view with this fragment as its view tree lifecycle owner, so lifecycle
        // lookups from that view resolve to this fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        ErrorReporter.reportDebug()
        // A missing bundle or key yields 0f, so the text becomes "+0.0元".
        goldAmount = arguments?.getFloat(TextResources.decode(byteArrayOf(), 137), 0f) ?: 0f
        val text = buildString {
            append("+")
            append(goldAmount)
            append("元")
        }
        val spannableString = SpannableString(text)
        // If the decoded marker is absent, indexOf returns -1 and setSpan throws
        // IndexOutOfBoundsException.
        val sizeSpan = text.indexOf(TextResources.decode(byteArrayOf(), 13))
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            sizeSpan,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.amountText.text = spannableString

        binding.dismissButton.setOnClickListener(DismissClickListener2(this))
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.goldView.setGoldNum(goldAmount)

        // A container is created only when none exists; with zero initial delay the first of the
        // four ticks fires immediately, then one each second.
        if (timerDisposable == null) {
            timerDisposable = CompositeDisposable()
        }
        // Ticks once per second, four times in total
        timerDisposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownButtonTick(this, 4L))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops ticks from touching views after destruction; nulling lets a later
        // onActivityCreated build a fresh container, since a disposed one rejects additions.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun releaseBinding() {

    }

    companion object {
        // Decoded when the class is loaded; the results are not used
        init {
            StringCipher.decode(byteArrayOf(), 229)
            TextResources.decode(byteArrayOf(), 15)
        }

        fun newInstance(gold: Float): LotteryRedPacketSuccessFragment {
            val bundle = Bundle().apply {
                putFloat(StringCipher.decode(byteArrayOf(), 127), gold)
            }
            val instance = LotteryRedPacketSuccessFragment()
            instance.arguments = bundle
            return instance
        }
    }
}
