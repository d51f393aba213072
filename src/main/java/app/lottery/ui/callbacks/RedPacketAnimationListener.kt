/*
 * Finishes the red packet fly animation by hiding the flying image. When the fragment reports auto
 * lottery, it also clicks the spin button so the next spin starts without a tap. Start and frame
 * updates do nothing.
 */
package app.lottery.ui.callbacks

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimUtils.FlyAnimCallback
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding as LotteryFragmentBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * Fly animation callback for red packet animation.
 */
class RedPacketAnimationListener(val fragment: LotteryFragment) : FlyAnimCallback {
    override fun onAnimationStart(animator: Animator?) {
    }

    override fun update(factor: Float) {
    }

    override fun onAnimationEnd(animator: Animator?) {
        val binding = fragment.binding as LotteryFragmentBinding
        binding.flyImage.visibility = View.INVISIBLE
        // performClick runs the button's own click listener.
        if (fragment.isAutoLottery(fragment)) {
            (fragment.binding as LotteryFragmentBinding).panel.spinButton.performClick()
        }
    }
}
