/*
 * Animator listener attached by bindAnimationEnd: on end or on cancel it cancels the Lottie view's
 * animation and passes true to the callback, so callers cannot tell the two apart.
 */
package app.scenes.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.media.model2.ValueConsumer
import com.airbnb.lottie.LottieAnimationView

class ViewHideListenerB(
    private val view: LottieAnimationView, private val callback: ValueConsumer<Boolean>
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.cancelAnimation()
        callback.accept(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.cancelAnimation()
        callback.accept(true)
    }
}
