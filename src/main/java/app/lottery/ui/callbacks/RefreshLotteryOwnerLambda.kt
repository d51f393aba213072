package app.lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Plays the entry animation and spin sound of the host's fragment.
 */
class RefreshLotteryOwnerLambda(val host: LotteryReloadHost) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LotteryFragment.playEntryAnimation(host.fragment)
        LotteryFragment.playSpinSound(host.fragment)
    }
}
