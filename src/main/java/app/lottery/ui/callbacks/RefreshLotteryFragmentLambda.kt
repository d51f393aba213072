package app.lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Plays the fragment's entry animation and spin sound.
 */
class RefreshLotteryFragmentLambda(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LotteryFragment.playEntryAnimation(fragment)
        LotteryFragment.playSpinSound(fragment)
    }
}
