/*
 * Helpers for a LottieAnimationView: pause it only while it runs, resume or start from the
 * beginning, and load a named animation with repeat settings and an end callback.
 */
package app.scenes.tools.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import app.util.text.codec.cipher.StringCipher
import com.airbnb.lottie.LottieAnimationView
import common.text.TextResources

object ThumbnailAdapter {
    /**
     * Decodes five strings when the object loads and throws the results away.
     */
    init {
        StringCipher.decode(byteArrayOf(), 160)
        StringCipher.decode(byteArrayOf(), 92)
        TextResources.decode(byteArrayOf(), 96)
        TextResources.decode(byteArrayOf(), 19)
        StringCipher.decode(byteArrayOf(), 5)
    }

    fun pauseIfPlaying(view: LottieAnimationView) {
        if (view.isAnimating) {
            view.pauseAnimation()
        }
    }

    fun togglePlayback(view: LottieAnimationView) {
        // Progress above zero means playback has already begun, so it resumes from there instead
        // of starting over.
        if (view.getProgress() > 0f) {
            view.resumeAnimation()
        } else {
            view.playAnimation()
        }
    }

    fun playAnimation(view: LottieAnimationView, animationName: String, repeatCount: Int, onEnd: () -> Unit) {
        view.setVisibility(View.VISIBLE)
        view.setAnimation(animationName)
        // With a repeat count of N, the animation plays N+1 times before onAnimationEnd fires.
        view.setRepeatCount(repeatCount)
        view.setRepeatMode(ValueAnimator.RESTART)

        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd()
            }
        }
        // Each call adds a new listener and this method removes none, so repeated calls on one
        // view stack up onEnd callbacks; the method sets the view up but does not start playback.
        view.addAnimatorListener(listener)
    }
}
