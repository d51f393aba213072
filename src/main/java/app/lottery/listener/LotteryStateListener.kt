/*
 * Declares two callbacks, each handed the LotteryType of a lottery award.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryStateListener {
    fun onAwardPicked(lotteryType: LotteryType)
    fun onAwardConfirmed(lotteryType: LotteryType)
}
