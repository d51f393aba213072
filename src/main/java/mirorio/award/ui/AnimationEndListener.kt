package mirorio.award.ui

import android.animation.Animator
import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.anim.fly.FlyAnimUtils
import mirorio.databinding.FragmentMirorioBinding

class AnimationEndListener(private val fragment: MirorioFragment) :
        FlyAnimUtils.FlyAnimCallback {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        (fragment.bindingHolder as FragmentMirorioBinding).scratchLayout.flyImage.visibility = View.INVISIBLE
        if (fragment.soundEnabled) {
            (fragment.bindingHolder as FragmentMirorioBinding).scratchLayout.startButton.performClick()
        }
    }

    override fun update(progress: Float) {
    }

}
