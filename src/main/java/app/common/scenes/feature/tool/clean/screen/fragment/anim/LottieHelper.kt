package app.common.scenes.feature.tool.clean.screen.fragment.anim

import com.airbnb.lottie.LottieAnimationView

/** Starts and stops the Lottie animations of the tool pages. */
object LottieHelper {

    /** Plays [view]'s animation from the start. */
    fun startAnimation(view: LottieAnimationView) {
        view.playAnimation()
    }

    /** Stops [view]'s animation. */
    fun stopAnimation(view: LottieAnimationView) {
        view.cancelAnimation()
    }
}
