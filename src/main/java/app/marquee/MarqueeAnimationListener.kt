/*
 * Advances a MarqueeView to its next message each time an animation ends. It uses the view's
 * flipping flag to mark an animation as running.
 */
package app.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener<T>(val marqueeView: MarqueeView<T>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // If an animation starts while flipping is already set, it is cancelled; either way, the
        // flag is then set.
        if (marqueeView.flipping) {
            animation.cancel()
        }
        marqueeView.flipping = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // The index wraps around: with 3 messages, index 2 becomes 3 and is reset to 0.
        marqueeView.messageIndex++
        if (marqueeView.messageIndex >= marqueeView.messages.size) {
            marqueeView.messageIndex = 0
        }
        val view: View = marqueeView.obtainItemView(marqueeView.messages[marqueeView.messageIndex])
        // The view is added only when it has no parent, because adding a view that already has a
        // parent throws.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.flipping = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
