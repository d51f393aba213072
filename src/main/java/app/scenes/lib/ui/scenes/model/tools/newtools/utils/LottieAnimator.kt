package app.scenes.lib.ui.scenes.model.tools.newtools.utils

import com.airbnb.lottie.LottieAnimationView
import core.scenes.tools.ui.scene.model.tool.newtool.helper.AnimationHelper

/** Plays, stops and releases the Lottie animations of the new tools' pages. */
class LottieAnimator private constructor() {

    /**
     * Plays the asset [assetName] on [view], [repeatCount] more times after the first (-1: for ever),
     * then runs [onEnd].
     */
    fun play(view: LottieAnimationView, assetName: String, repeatCount: Int, onEnd: () -> Unit) {
        AnimationHelper.play(view, assetName, repeatCount, onEnd)
    }

    /** Stops [view]'s animation. */
    fun stop(view: LottieAnimationView) {
        view.cancelAnimation()
    }

    /** Stops [view]'s animation and drops the listeners it was given. */
    fun release(view: LottieAnimationView) {
        view.cancelAnimation()
        view.removeAllAnimatorListeners()
    }

    companion object {
        /** The shared player. */
        @JvmStatic
        val animHelper = LottieAnimator()
    }
}
