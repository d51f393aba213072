/*
 * Shows a dialog pinned to the top of the screen with a gold amount, an ad slot and a Lottie
 * overlay, and closes it about three seconds after setup. newInstance puts the amount into the
 * arguments. onActivityCreated reads it back, formats the price text, makes both buttons dismiss,
 * and keeps the overlay below the VIP button. The countdown subscription lives in
 * countdownDisposable from onActivityCreated until onDestroyView disposes it, so the timer ends
 * with the view.
 */
package app.dialog.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.bootstrap.EventDispatcher as EventReporter
import ad.loader.callback.AdLoader
import app.anim.fly.LottieOverlay
import app.dialog.ui.GiftBigDialogBinding
import java.util.concurrent.TimeUnit

class GiftBigDialogFragment : BaseBindingDialogFragment<GiftBigDialogBinding>() {

    val bodyLottieOverlay = lazy { LottieOverlay() }
    /**
     * Read from the arguments in onActivityCreated; it stays 0 when no arguments were set.
     */
    var goldNum: Float = 0F
    var countdownDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventReporter.send(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 83))

        // Tags the overlay view with this fragment under the view-tree lifecycle owner key, so
        // code that looks up a lifecycle owner from that view finds this fragment.
        binding.lottieOverlay.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldNum = arguments?.getFloat(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 164), 0F) ?: 0F

        // 修改文本
        val source = SpannableString("+${goldNum}元")
        // The span runs from the last marker to the end of the text; for goldNum 1.5 the text is
        // "+1.5元" before enlarging at 20dp.
        val spanStartIndex = source.lastIndexOf(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 244))//获取放大区域
        source.setSpan(AbsoluteSizeSpan(20, true), spanStartIndex, source.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//放大字号
        binding.tvPrice.text = source//设置文本
        binding.tvGoOn.setOnClickListener { dismiss() }
        binding.tvOpenVip.setOnClickListener { dismiss() }

        // Runs after every layout of the VIP button, so the overlay follows it; with bottom 600px
        // and density 3 the top margin becomes 600 + 165 = 765px.
        binding.tvOpenVip.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            val verticalTop = bottom + (55 * resources.displayMetrics.density).toInt()
            binding.lottieOverlay.run {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.topMargin = verticalTop
                }
            }
        }

        // The status callback asks the ad container to lay out again, so it resizes to the loaded
        // content.
        AdLoader.loadAd(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 208),
            binding.flAdc, this, onStatus = { binding.flAdc.requestLayout() })

        binding.lottieOverlay.setGoldNum(goldNum)

        // The field is nulled in onDestroyView, so a recreated view starts with a new container.
        if (countdownDisposable == null) {
            countdownDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        // 倒计时结束后关闭弹窗
        val total = 4L
        // interval(0, 1s).take(4) emits ticks 0 to 3 at 0s, 1s, 2s and 3s on the main thread, and
        // tick 3 closes the dialog.
        countdownDisposable?.add(
            oOO00OOO.oOOooOoo.oOOooOoo.oo00oOo.oOOooOoo.o0Oo0O00(
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(total)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                null, null, { tick: Long ->
                    if (tick == total - 1) {
                        // Allowing state loss keeps a dismiss that lands after state has been
                        // saved from throwing.
                        dismissAllowingStateLoss()
                    }
                }, 3
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the countdown so it cannot dismiss after the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GiftBigDialogBinding {
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    override fun releaseBinding() {
    }

    companion object {
        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 4)
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 25)
        }

        /**
         * 大礼弹窗
         */
        fun newInstance(goldNum: Float) = GiftBigDialogFragment().apply {
            // Keeps the amount in the arguments so it survives fragment recreation.
            arguments = Bundle().apply {
                putFloat(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 144), goldNum)
            }
        }
    }

}
