package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimUtils
import com.mc.cpyr.lib_common.ad.AdManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The wheel page's ad: it only logs what happens to it. */
class AdCallbacks private constructor() : AdManager.Callback {
    override fun onStatus(status: AdStatus) {
        app.logging.FileLogger.currentLoader(LotteryFragment::class.java.simpleName).log(status.name)
    }

    companion object {
        @JvmStatic
        val instance: AdCallbacks by lazy { AdCallbacks() }
    }
}

/** End of the entry fly animation: hides the arrow again. */
class FlyAnimEndCallback(private val fragment: LotteryFragment) : FlyAnimUtils.FlyAnimCallback {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        if (fragment.view != null) fragment.binding.arrow.visibility = View.INVISIBLE
    }
}

/** Closing the red-packet dialog: spins again when auto lottery is on. */
class RedPacketDialogCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.view != null && fragment.viewModel.scheduleState.value?.enabled == true) {
            fragment.binding.panel.spinButton.performClick()
        }
    }
}

/** Closing the gold reward dialog: plays the entry animation, then spins again when auto lottery is on. */
class RewardDialogCallback(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.view == null) return
        LotteryFragment.playEntryAnimation(fragment)
        if (fragment.viewModel.scheduleState.value?.enabled == true) {
            fragment.binding.panel.spinButton.performClick()
        }
    }
}
