/*
 * Runs one lottery spin, but only when NetworkUpdateScheduler.enabled is set and the LotteryView
 * still has draws left; otherwise it shows a Toasty toast. defaultAlpha is state shared with the
 * view: each spin starts from it and then overwrites it with the new sector angle.
 */
package app.lottery.action

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import network.work.NetworkUpdateScheduler as NetWorkUtils
import app.res.StringRes
import app.core.di.AppComponentHolder as ComponentHolder
import lib.text.codec.impl.TextDecoder
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.R as ToastyR
import es.dmoral.toasty.Toasty

class LotteryDrawAction(@JvmField val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (NetWorkUtils.enabled) {
            if (lotteryView.lotteryNum > 0) {
                if (lotteryView.binding.hintView.visibility != View.VISIBLE) {
                    lotteryView.binding.hintView.setVisibility(View.GONE)
                }
                // Only the picked entry's weight is used; it is matched back to an award type
                // below.
                val weight = lotteryView.weightedPicker.pick().weight
                // Only the first four LotteryType constants are searched, and GOLD is used when
                // none has that weight.
                val foundLotteryType = LotteryType.values()
                    .take(4)
                    .find { it.weight == weight } ?: LotteryType.GOLD
                // End angle is the award's sector plus four full turns
                when (foundLotteryType) {
                    // A matched type other than these three plays no animation and leaves
                    // defaultAlpha unchanged.
                    LotteryType.GOLD -> {
                        lotteryView.playLotteryAnimation(foundLotteryType,
                            lotteryView.defaultAlpha, 270 + (360 * 4).toFloat())
                        // Storing the angle without the extra turns makes the next spin start
                        // where this one stopped: GOLD animates to 1710 and then stores 270.
                        lotteryView.defaultAlpha = 270f
                    }

                    LotteryType.HEXAGONAL_WARRIOR -> {
                        lotteryView.playLotteryAnimation(foundLotteryType,
                            lotteryView.defaultAlpha, 315 + (360 * 4).toFloat())
                        lotteryView.defaultAlpha = 315f
                    }

                    LotteryType.R_CARD -> {
                        lotteryView.playLotteryAnimation(foundLotteryType,
                            lotteryView.defaultAlpha, 180 + (360 * 4).toFloat())
                        lotteryView.defaultAlpha = 180f
                    }
                    else->{}
                }

            } else {
                // Reached when lotteryNum is zero or below, so a warning-coloured toast replaces
                // the spin.
                val message = TextDecoder.decode(byteArrayOf(), 156)
                val appComponent = ComponentHolder.baseAppComponent
                val application = appComponent.application()
                Toasty.custom(application, message,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_error_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.warningColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor), 0,
                    true, true).show()
            }
        } else {
            // With the network flag off, the draw count is never checked and an error toast is
            // shown.
            val appComponent = ComponentHolder.baseAppComponent
            val context = appComponent.application()
            Toasty.custom(context, context.getString(StringRes.network_cnn_err),
                AppCompatResources.getDrawable(context, ToastyR.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, ToastyR.color.errorColor),
                ContextCompat.getColor(context, ToastyR.color.defaultTextColor), 0, true, true)
                .show()
        }
    }
}
