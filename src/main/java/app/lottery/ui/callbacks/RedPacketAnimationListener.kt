package app.lottery.ui.callbacks

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimCallback
import app.mobile.game.lottery.databinding.LotteryFragmentBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Fly animation callback for red packet animation.
 */
class RedPacketAnimationListener(val fragment: LotteryFragment) : FlyAnimCallback {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun update(factor: Float) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val binding = fragment.bindingLazy as LotteryFragmentBinding
        binding.flyImage.visibility = View.INVISIBLE
        if (LotteryFragment.isAutoLottery(fragment)) {
            (fragment.bindingLazy as LotteryFragmentBinding).spinArea.spinButton.performClick()
        }
    }
}
