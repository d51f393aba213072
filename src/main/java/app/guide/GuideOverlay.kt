/*
 * Overlays a Lottie animation on a target view inside a container, placed from both views' window
 * positions. addAnimationTo builds, starts and adds the view, returning it for a later
 * removeFromParent call.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.core.di.AppComponentHolder.baseAppComponent
import app.protect.calls.core.CallInvoker
import app.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import lib.text.codec.impl.TextDecoder

class GuideOverlay(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 79),
    var animationFile: String = TextDecoder.decode(byteArrayOf(), 78),
    var repeat: Boolean = true

) {

    fun addAnimationTo(
        containerView: ViewGroup,
        targetView: View,
        offsetX: Int,
        offsetY: Int,
        size: Float
    ): View {
        // Both positions are read in window coordinates, so subtracting them gives the target's
        // offset inside the container.
        val containerLocation = IntArray(2)
        val targetViewLocation = IntArray(2)

        containerView.getLocationInWindow(containerLocation)
        targetView.getLocationInWindow(targetViewLocation)

        val context = containerView.context

        val lottieAnimationView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)

            if (repeat) repeatCount = ValueAnimator.INFINITE

            playAnimation()
        }
        // The size is multiplied by the density the call returns and rounded by adding 0.5 before
        // truncating, e.g. 24 × 2.0 + 0.5 = 48.5, giving 48 px for both width and height.
        val width = (size * CallInvoker.invoke(byteArrayOf(), 225, baseAppComponent.context().resources).density + 0.5f).toInt()
        val height = (size * CallInvoker.invoke(byteArrayOf(), 225, baseAppComponent.context().resources).density + 0.5f).toInt()

        val calculatedX = targetViewLocation[0] - containerLocation[0] + targetView.width / 2
        // The left edge sits at the target's horizontal centre and Y centres the animation
        // vertically, e.g. 300 − 100 + (80 − 48) / 2 = 216.
        val calculatedY = targetViewLocation[1] - containerLocation[1] + (targetView.height - height) / 2

        lottieAnimationView.apply {
            x = calculatedX.toFloat() + offsetX
            y = calculatedY.toFloat() + offsetY
        }

        val layoutParams = ViewGroup.LayoutParams(width, height)

        containerView.addView(lottieAnimationView, layoutParams)

        return lottieAnimationView
    }

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        view?.apply { (parent as? ViewGroup)?.removeView(view) }
    }
}
