/*
 * Reacts to red packet events: each countdown tick adds one to the fragment's lastIndex counter,
 * and an ad close hands out the current lottery prize. If the counter is exactly 5 when the ad
 * closes, the counter is reset and an extra ad is shown first. The ad's reported status then leads
 * to the prize, a status send or an error toast. Both prize paths pass the result's weight and a
 * fresh UpgradeManager index to LotteryFragment.onPrizeSelected.
 */
package app.lottery.ui.callbacks

import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import ad.loader.callback.AdLoader
import app.anim.fly.SourceState
import animation.animator.RedPacketEvent
import animation.callback.result.UpgradeManager
import app.mobile.game.lottery.R
import app.strings.StringDecoder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import es.dmoral.toasty.Toasty
import androidx.lifecycle.Observer
import app.util.text.codec.cipher.StringCipher

/**
 * Observes ad status events: countdown ticks and ad closes.
 */
class AdStatusObserver<T>(val host: LotteryAdHost) : Observer<T> {
    override fun onChanged(value: T) {
        // This is an unchecked cast: whatever T is declared as, each value delivered must be a
        // RedPacketEvent, or this throws ClassCastException.
        val redPacketEvent = value as RedPacketEvent
        if (redPacketEvent.isCountdownTick) {
            val logger = LotteryFragment.getLogger(host.fragment)
            logger.log(StringDecoder.decode(byteArrayOf(), 73))
            host.fragment.lastIndex++
        } else if (redPacketEvent.isAdClosed) {
            val logger = LotteryFragment.getLogger(host.fragment)
            logger.log(StringCipher.decipher(byteArrayOf(), 209))
            val fragment = host.fragment
            // Every fifth close shows an extra ad before the prize is handed out
            if (fragment.lastIndex == 5) {
                // The counter is reset before the ad is shown, so ticks that arrive during the ad
                // count toward the next cycle. The check is for equality, so any other count takes
                // the direct path below.
                fragment.lastIndex = 0

                AdLoader
                    .showAd(StringDecoder.decode(byteArrayOf(), 54), fragment.childFragmentManager) { adStatus ->
                        when (adStatus.ordinal) {
                            // This branches on AdStatus ordinal positions, not constant names, so
                            // reordering that enum changes which branch runs. Other positions do
                            // nothing.
                            3 -> {
                                SourceState.sendStatus()
                            }
                            6 -> {
                                // The result is read when the ad reports, not when the ad was
                                // shown. If no result is set at that moment, no prize goes out.
                                val currentLotteryResult = fragment.lotteryResult
                                if (currentLotteryResult != null) {
                                    val amount = currentLotteryResult.weight
                                    val index = UpgradeManager.INSTANCE.advance(false)
                                    LotteryFragment.onPrizeSelected(fragment, amount, index)
                                }
                            }
                            7 -> {
                                val string = host.fragment.getString(R.string.get_award_err)
                                val component = AppComponentHolder.baseAppComponent
                                val application = component.application
                                // The toast is built on the application context from the app
                                // component. The 0 is Toast's short duration, and the two flags
                                // show and tint the icon.
                                Toasty.custom(
                                    application,
                                    string,
                                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                        application,
                                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                                    ),
                                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                                    0,
                                    true,
                                    true
                                ).show()
                            }
                            else -> {}
                        }
                    }
            } else {
                // Without the extra ad, the prize goes out at once, using the same steps as the
                // ad's prize branch.
                val fragment2 = host.fragment
                val currentLotteryResult = fragment2.lotteryResult
                if (currentLotteryResult != null) {
                    val amount = currentLotteryResult.weight
                    val index = UpgradeManager.INSTANCE.advance(false)
                    LotteryFragment.onPrizeSelected(fragment2, amount, index)
                }
            }
        }
    }
}
