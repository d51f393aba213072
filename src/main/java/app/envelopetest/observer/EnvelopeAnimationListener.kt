/*
 * Handles animation events for the fragment: start and end only check that the fragment's envelope
 * view model is not null, and repeat is ignored.
 */
package app.envelopetest.observer

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

/**
 * Animation callback listener.
 */
class EnvelopeAnimationListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {

    /**
     * Objects.requireNonNull throws NullPointerException when the view model is null and otherwise
     * does nothing.
     */
    override fun onAnimationEnd(animation: Animation) {
        Objects.requireNonNull(fragment.envelopeViewModel)
    }

    override fun onAnimationStart(animation: Animation) {
        Objects.requireNonNull(fragment.envelopeViewModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // 动画重复，不需要响应
    }

}
