/*
 * Shows a dialog with the money earned so far, the amount left to reach a maximum, a progress bar
 * and a confirm button. onActivityCreated reads money and maxMoney from the arguments and then
 * builds both styled texts from them. It also wires the click listeners and hands the same two
 * values to cashProgress. onStop cancels any running cashProgress animator, and the framework
 * calls it after onActivityCreated.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import app.common.core.base.util.screen.TabPagerHost
import app.dialog.ui.BaseBindingDialogFragment
import app.dialog.listener.MoneyTaskButtonListener
import app.dialog.listener.MoneyTaskClickListener
import ui.animation.animate
import app.ui.lib.common.databinding.LibcommonDialogMoneyTaskBinding
import app.text.codec.internal.strings.StringCodec

import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

import common.util.DensityUtil

/**
 * ARouter registers the dialog under this path, so callers can open it by path instead of by
 * class.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<LibcommonDialogMoneyTaskBinding>() {
    /**
     * Stays 0 unless the arguments bundle supplies a value, and it drives the title, the subtitle
     * and cashProgress.mMoney.
     */
    var money: Float = 0.0f
    var maxMoney: Float = 0.0f

    /**
     * The dialog is the screen height minus what DensityUtil.dpToPx returns for the app's screen
     * offset and 74.
     */
    override fun getDialogHeight() = TabPagerHost.screenHeight() - DensityUtil.dpToPx(
            AppComponentHolder.baseAppComponent.getScreenOffset(), 74
    )

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): LibcommonDialogMoneyTaskBinding {
        return LibcommonDialogMoneyTaskBinding.inflate(
                inflater,
                container,
                false
        )
    }

    override fun releaseBinding() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = this.arguments

        // With no arguments, money and maxMoney keep their current values, which are 0 on a fresh
        // instance.
        if (null != bundle) {
            money = bundle.getFloat(oOOooOoo.oo00000O(byteArrayOf(), 63))
            maxMoney = bundle.getFloat(StringCodec.decode(byteArrayOf(), 49))
        }

        // Fires once each time the fragment's activity is created.
        EventDispatcher.dispatch(oOOooOoo.oo00000O(byteArrayOf(), 68))

        val money = String.format(Locale.getDefault(), oOOooOoo.oo00000O(byteArrayOf(), 247), this.money)
        var spannable = SpannableString(
                money + ""
        )

        var scolor = Color.parseColor(StringCodec.decode(byteArrayOf(), 126))
        if (scolor != Color.TRANSPARENT) {
            // The spannable holds exactly the formatted text, so this match is at 0 and the spans
            // cover the whole title.
            val startIndex = spannable.indexOf(money)
            if (startIndex >= 0) {
                // The true flag makes 63 a size in dip, not pixels.
                spannable.setSpan(
                        AbsoluteSizeSpan(63, true), startIndex, startIndex + money.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                        ForegroundColorSpan(scolor), startIndex, startIndex + money.length,//把字数区间表示在字符串中
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvTitle.text = spannable

        val currMoney = this.money
        val maxMoney = this.maxMoney
        // Clamps the remainder at zero: money 3.5 with max 10 leaves 6.5, while money 12 with max
        // 10 leaves 0.
        val left = if (maxMoney >= currMoney) {
            maxMoney - currMoney
        } else {
            0.0f
        }
        val mSubTitle = String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 125), left)
        // toInt truncates toward zero, so a max of 9.9 shows as 9.
        val mSubSubTitle = maxMoney.toInt().toString()

        val subText = "${StringCodec.decode(byteArrayOf(), 227)}$mSubTitle${StringCodec.decode(byteArrayOf(), 123)}${mSubSubTitle}元"
        spannable = SpannableString(
                subText
        )

        scolor = Color.parseColor(oOOooOoo.oo00000O(byteArrayOf(), 61))
        if (scolor != Color.TRANSPARENT) {
            // Colour each value in turn, stopping at the first one not found
            for (subStr in arrayOf(mSubTitle, mSubSubTitle)) {
                // indexOf takes the first match, so if this value's text also occurs earlier in
                // subText, that earlier run is the one coloured.
                val startIndex = subText.indexOf(subStr)
                if (startIndex < 0) {
                    break
                }

                spannable.setSpan(
                        ForegroundColorSpan(scolor), startIndex, startIndex + subStr.length,//把字数区间表示在字符串中
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvSubtitle.text = spannable

        binding.run {
            var buttonText = oOOooOoo.oo00000O(byteArrayOf(), 169)
            // Prefixes the button label whenever AppBootstrap reports it is not ready.
            if (!AppBootstrap.instance.isReady()) {
                buttonText = "${StringCodec.decode(byteArrayOf(), 103)}$buttonText"
            }
            btnConfirm.text = buttonText

            btnConfirm.setOnClickListener(MoneyTaskButtonListener(this@MoneyTaskDialog))

            viewClose.setOnClickListener(
                    MoneyTaskClickListener(this@MoneyTaskDialog)
            )

            // Tied to viewLifecycleOwner, so the animation follows the dialog view's lifecycle.
            animate(binding.btnConfirm, viewLifecycleOwner)

            binding.cashProgress.mMoney = this@MoneyTaskDialog.money
            // The progress maximum is the truncated integer of maxMoney, while mMoney keeps the
            // fractional value.
            binding.cashProgress.mMax = this@MoneyTaskDialog.maxMoney.toInt()
        }
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = binding.cashProgress
        // Stops the progress animation while the dialog is not visible, and nulling drops the
        // reference to the finished animator.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
