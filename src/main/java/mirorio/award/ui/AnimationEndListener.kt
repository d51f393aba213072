/*
 * Fly-animation callback for the scratch screen that acts only when the animation ends. It then
 * hides the gold image and, if sound is enabled, simulates a click on the scratch button. Start
 * and progress updates are ignored.
 */
package mirorio.award.ui

import android.animation.Animator
import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.anim.fly.FlyAnimUtils
import com.game.app.scratchers.databinding.GameScratchFragmentScratchersBinding

class AnimationEndListener(private val fragment: MirorioFragment) :
        FlyAnimUtils.FlyAnimCallback {
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        (fragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.ivGold.visibility = View.INVISIBLE
        // The click depends on soundEnabled, the same check AdResultLambda uses.
        if (fragment.soundEnabled) {
            (fragment.getBinding() as GameScratchFragmentScratchersBinding).scratchContent.btnScratch.performClick()
        }
    }

    override fun update(progress: Float) {
    }

}
