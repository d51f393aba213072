package ads.flow.ui

import android.animation.ValueAnimator
import app.lock.help.AnimEventBus

/** Told of each frame of the animated ad's animation: the ad log hears each time a loop of it has played. */
internal class LayoutRes : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedFraction >= 1f) {
            AnimEventBus.logger().debug("animated ad: loop played")
        }
    }
}
