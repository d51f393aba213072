package core.scenes.tools.ui.scene.model.tool.newtool.helper

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** Plays Lottie animations of the tools. */
object AnimationHelper {

    /**
     * Plays the asset [assetName] on [view], [repeatCount] more times after the first, then runs
     * [onEnd]; an asset that cannot be loaded runs [onEnd] at once.
     */
    fun play(view: LottieAnimationView, assetName: String, repeatCount: Int, onEnd: () -> Unit) {
        var ended = false
        val end = {
            if (!ended) {
                ended = true
                onEnd()
            }
        }
        view.setFailureListener { end() }
        view.repeatCount = if (repeatCount < 0) LottieDrawable.INFINITE else repeatCount
        view.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                view.removeAnimatorListener(this)
                end()
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {
                view.removeAnimatorListener(this)
            }
        })
        if (assetName.isEmpty()) {
            end()
            return
        }
        view.setAnimation(assetName)
        view.playAnimation()
    }
}
