/*
 * Resets a MarqueeView and starts it on its first message. With two or more messages, it loads and
 * applies the in and out animations and starts flipping; a listener on the in animation then
 * advances the messages.
 */
package app.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import common.text.TextResources

class MarqueeStartRunnable<T>(
    val marqueeView: MarqueeView<T>,
    val inAnimRes: Int,
    val outAnimRes: Int
) : Runnable {
    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws instead of showing a blank marquee.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(TextResources.decode(byteArrayOf(), 174))
        }
        marqueeView.messageIndex = 0
        marqueeView.addView(marqueeView.obtainItemView(marqueeView.messages[marqueeView.messageIndex]))
        // A single message is shown statically, with no animations loaded and no flipping.
        if (marqueeView.messages.size > 1) {
            val animationIn = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            // The configured duration overrides the resource's duration only when hasAnimDuration
            // is set.
            if (marqueeView.hasAnimDuration) {
                animationIn.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = animationIn
            val animationOut = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasAnimDuration) {
                animationOut.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = animationOut
            marqueeView.startFlipping()
        }
        // This checks whatever in animation the view holds, so with one message, an in animation
        // set earlier still gets the listener.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
