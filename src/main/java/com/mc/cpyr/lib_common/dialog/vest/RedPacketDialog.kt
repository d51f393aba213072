/*
 * Shows a reward dialog that, once the activity is created, reads amount, money and max from the
 * fragment arguments and fills the bound views. A zero amount gets a fixed text. Any other amount
 * is formatted and placed in a text, and that part of the text can be enlarged and highlighted.
 * Money drives a fly animation on tvMoney, and money and max are both passed to the progress
 * layout. onStop cancels the progress layout's animator and clears it.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.di.AppComponentHolder
import app.common.core.base.util.screen.TabPagerHost
import core.common.lib.module.LayoutRes
import animation.animator.FlyAnimStarter
import core.common.lib.module.databinding.RedPacketBinding
import app.dialog.ui.BaseBindingDialogFragment
import app.dialog.listener.RedPacketCloseListener
import app.dialog.listener.RedPacketDismissListener
import app.dialog.listener.RedPacketLiveDataHandler
import animation.callback.result.UpgradeManager
import core.common.lib.module.view.scaleAnim
import core.security.concat.text.ConcatCipher
import app.util.text.codec.cipher.StringCipher

import common.util.DensityUtil

import app.text.codec.internal.strings.StringCodec

/**
 * 红包金额弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<RedPacketBinding>() {

    /**
     * These stay at zero when the dialog is shown without an arguments bundle.
     */
    var amount: Float = DEFAULT_INT.toFloat()
    var money: Float = DEFAULT_INT.toFloat()
    var max: Int = DEFAULT_INT

    /**
     * The height is the screen height minus 74dp in pixels, for example a 2000px screen at density
     * 3 gives 2000 - 222 = 1778px.
     */
    override fun getDialogHeight(): Int =
        TabPagerHost.screenHeight() - DensityUtil.dp2px(AppComponentHolder.baseAppComponent.application(), 74)

    override fun getBackgroundDrawable(): Drawable =
        ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketBinding {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return DataBindingUtil.inflate(inflater, LayoutRes.libcommon_dialog_red_packet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null bundle skips every read, and a missing key makes Bundle return 0 or 0f.
        arguments?.apply {
            amount = getFloat(StringCipher.decode(byteArrayOf(), 87))
            money = getFloat(StringCodec.decode(byteArrayOf(), 215))
            max = getInt(StringCipher.decode(byteArrayOf(), 202))
        }

        // This is an exact float comparison, so a missing key also lands in this branch.
        if (amount == 0f) {
            binding.tvAmount.text = StringCodec.decode(byteArrayOf(), 41)
        } else {
            // 格式化货币数值
            val formatCurrency = UpgradeManager.INSTANCE.apply { ensureState() }.formatValue(amount)
            val text = ConcatCipher.joinDecoded(byteArrayOf(), 109, StringBuilder(), formatCurrency)
            val highlightColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 37))
            val spannableStr = SpannableString(text)
            // A transparent colour skips both spans, and the text is shown with no styling.
            if (highlightColor != Color.TRANSPARENT) {
                // When the formatted value is not found, indexOf returns -1 and no span is set. If
                // it is found at index 3 with length 4, both spans cover characters 3 to 7, end
                // exclusive.
                val index = text.indexOf(formatCurrency)
                if (index >= 0) {
                    // 应用格式替换
                    spannableStr.setSpan(
                        AbsoluteSizeSpan(15, true),
                        index, index + formatCurrency.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStr.setSpan(
                        BackgroundColorSpan(highlightColor),
                        index, index + formatCurrency.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // 更新结果
            binding.tvAmount.text = spannableStr
        }

        // The animator is tied to the view lifecycle owner and runs on tvMoney for 1000 ms, with
        // money as its last argument.
        FlyAnimStarter(viewLifecycleOwner, RedPacketLiveDataHandler(this))
            .start(binding.tvMoney, 1000L, 66.01f, money)

        // The builder starts with one fixed character followed by max, so max 50 appends "50".
        binding.tvMax.text =
            ConcatCipher.buildDecoded(byteArrayOf(), 87, StringBuilder().append('\u6ee1').append(max))

        binding.btnAction.text = StringCipher.decode(byteArrayOf(), 110)
        // The action button and the close view get different listener types, and each one is given
        // this dialog.
        binding.btnAction.setOnClickListener(RedPacketCloseListener(this))
        binding.closeView.setOnClickListener(RedPacketDismissListener(this))
        binding.btnAction.scaleAnim(this)
        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = max
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops the progress animation while the dialog is not visible. Nulling
        // the field means the layout no longer holds the stopped animator.
        binding.progressLayout.animator?.cancel()
        binding.progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseBinding() {}

    companion object {

        const val DEFAULT_INT = 0

        init {
            StringCodec.decode(byteArrayOf(), 49)
            StringCipher.decode(byteArrayOf(), 53)
            StringCipher.decode(byteArrayOf(), 104)
            StringCipher.decode(byteArrayOf(), 223)
        }
    }
}
