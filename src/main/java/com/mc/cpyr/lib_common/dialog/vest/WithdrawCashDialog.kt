/*
 * Shows a withdrawal dialog fragment, reachable through an ARouter route, built from a view
 * binding and sized to nearly the full screen over a transparent window. Once the activity exists,
 * it tracks an event, reads the current money and the maximum amount from the fragment arguments,
 * and fills the views from those two numbers. The maximum appears as a highlighted number inside a
 * label, the message embeds the host app's display name, and the confirm text depends on whether
 * money has reached the maximum. The confirm button gets an animation and a click listener, and
 * the close view gets its own listener.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.di.AppComponentHolder
import app.common.core.base.util.screen.TabPagerHost
import app.strings.StringDecoder
import app.bootstrap.EventDispatcher
import ui.animation.animate
import app.ui.lib.common.databinding.WithdrawCashBinding
import app.dialog.ui.BaseBindingDialogFragment
import app.dialog.listener.WithdrawCashCloseListener
import app.dialog.listener.WithdrawClickListener

import common.util.DensityUtil

import lib.text.codec.impl.TextDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog: BaseBindingDialogFragment<WithdrawCashBinding>() {
    /**
     * Leaves a 74dp gap below the dialog; at density 3.0 that is 222px taken from the screen
     * height.
     */
    override fun getDialogHeight(): Int {
        return TabPagerHost.screenHeight() - DensityUtil.dp2px(AppComponentHolder.baseAppComponent.context, 74)
    }

    override fun getBackgroundDrawable(): Drawable {
        // Alpha 0 makes the window fully transparent, so only the inflated layout draws a
        // background.
        return ColorDrawable(0)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WithdrawCashBinding {
        return WithdrawCashBinding.inflate(inflater, parent, false)
    }

    @JvmField
    var money = 0f
    @JvmField
    var maxAmount = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 196))
        // Bundle.getFloat returns 0f for a missing key, so absent values leave both numbers at
        // zero.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 239))
            maxAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 201))
        }
        binding.amountText.text = run {
            // Truncates toward zero, so a maximum of 99.9 is shown as 99.
            val num = maxAmount.toInt()
            val amountLabel = StringDecoder.decode(byteArrayOf(), 249) + num + StringDecoder.decode(byteArrayOf(), 217)
            val maxText = num.toString()
            val content = SpannableString(amountLabel)
            val maxTextColor = TextDecoder.decodeText(byteArrayOf(), 165)
            val color = Color.parseColor(maxTextColor)
            if (maxText.isNotEmpty()) {
                if (color != 0) {
                    // Styles the first match of the digits, so if the label's prefix holds the
                    // same digits, that earlier text is enlarged instead.
                    val start = content.indexOf(maxText)
                    val end = start + maxText.length
                    if (start >= 0) {
                        // The true flag makes 63 a dip size rather than pixels.
                        content.setSpan(AbsoluteSizeSpan(63, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        content.setSpan(ForegroundColorSpan(color), start, start + maxText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            content
        }
        binding.messageText.text = StringDecoder.decode(byteArrayOf(), 83) + run {
            // An app label that can't be read leaves the name empty
            try {
                val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
                val packageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context.packageName, 0)
                // labelRes is 0 when the label is a literal string rather than a resource, and
                // getString then throws, which falls into the empty-name path below.
                val labelRes = packageInfo.applicationInfo.labelRes
                AppComponentHolder.baseAppComponent.context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } + StringDecoder.decode(byteArrayOf(), 73)
        // Equality counts as reached, so money 10 with a maximum of 10 takes this first text.
        if (money >= maxAmount) {
            binding.confirmButton.text = TextDecoder.decodeText(byteArrayOf(), 164)
        } else {
            binding.confirmButton.text = TextDecoder.decodeText(byteArrayOf(), 97)
        }
        animate(binding.confirmButton, this)
        binding.confirmButton.setOnClickListener(WithdrawClickListener(this))
        binding.closeView.setOnClickListener(WithdrawCashCloseListener(this))
        // The view gets money as a float but the maximum as a truncated int, so 5.5 against 9.9
        // becomes 5.5 of 9.
        binding.progressView.mMoney = money
        binding.progressView.mMax = maxAmount.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseBinding() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
