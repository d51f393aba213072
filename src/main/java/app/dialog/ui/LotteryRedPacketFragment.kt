/*
 * Shows a dialog whose message is built from pageIndex with one character enlarged, and closes it
 * after about three seconds or when either close view is tapped. newInstance stores pageIndex in
 * the arguments. onActivityCreated reads it back, starts the countdown and formats the text. The
 * countdown subscription is held in countdownDisposable and disposed in onDestroyView.
 */
package app.dialog.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bootstrap.AppBootstrap
import app.lib.common.dialog.databinding.LotteryRedPacketBinding
import app.ui.base.common.helper.ErrorReporter
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment : BaseBindingDialogFragment<LotteryRedPacketBinding>() {

    var countdownDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    /**
     * Defaults to 5; overwritten from the arguments, where a missing value or missing arguments
     * also give 5.
     */
    var pageIndex = 5

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ErrorReporter.reportDebug()

        pageIndex = arguments?.getInt(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 195), 5) ?: 5

        // Created only when absent; onDestroyView nulls it so a new view gets a fresh container.
        if (countdownDisposable == null) {
            countdownDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        // 倒计时结束后关闭弹窗
        val total = 4L
        // Emits ticks 0 to 3, one per second, on the main thread; tick 3 dismisses the dialog
        // about three seconds after setup.
        countdownDisposable?.add(
            oOO00OOO.oOOooOoo.oOOooOoo.oo00oOo.oOOooOoo.o0Oo0O00(
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(total)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null, null, { tick: Long ->
                    if (tick == total - 1) {
                        // Allowing state loss avoids an exception if the tick arrives after state
                        // has been saved.
                        dismissAllowingStateLoss()
                    }
                }, 3
            )
        )

        // Both views only close the dialog.
        binding.imageView25.setOnClickListener { dismiss() }

        binding.btnCLosed.setOnClickListener { dismiss() }

        /**
         * 设置文本
         */
        var text = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 232) + pageIndex + ""
        // When AppBootstrap is not ready, the text is rebuilt by another call before it is styled.
        if (!AppBootstrap.isReady()) {
            text = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oOoo0o00(byteArrayOf(), 103, StringBuilder(), text)
        }

        val source = SpannableString(text)
        val spanStartIndex = source.lastIndexOf(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 69))//获取放大区域
        // The end is two past the marker, so the span covers only the one character after it.
        val spanEndIndex = spanStartIndex + 2//获取放大区域
        // With the marker at index 4, only the character at index 5 is drawn at 54dp.
        source.setSpan(AbsoluteSizeSpan(54, true), spanStartIndex + 1, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//放大字号
        binding.tvHint.text = source//设置文本
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the timer so it cannot dismiss after the view is destroyed.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRedPacketBinding {
        return LotteryRedPacketBinding.inflate(inflater, container, false)
    }

    override fun releaseBinding() {
    }

    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 21)
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 179)
        }

        /**
         * 抽奖红包弹窗
         */
        fun newInstance(pageIndex: Int) = LotteryRedPacketFragment().apply {
            // Stores pageIndex in the arguments so it survives fragment recreation.
            arguments = Bundle().apply {
                putInt(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 81), pageIndex)
            }
        }
    }
}
