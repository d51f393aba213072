/*
 * Adds a Lottie animation view over an anchor view inside a container and returns the added view.
 * The asset folder and animation file come from the constructor, and looping makes the animation
 * repeat indefinitely.
 */
package app.anim.fly

import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import common.text.TextResources

/**
 * 在锚点视图处叠加 Lottie 动画
 */
class LottieOverlay(
        val assetFolder: String = StringDecoder.decode(byteArrayOf(), 123),
        val animationFile: String = TextResources.decodeText(byteArrayOf(), 68),
        val looping: Boolean = true
) {
    fun showOverlay(
            container: ViewGroup,
            anchor: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            sizeDp: Float = 60f
    ): View {
        val containerLoc = IntArray(2).also { container.getLocationInWindow(it) }
        val anchorLoc = IntArray(2).also { anchor.getLocationInWindow(it) }
        val context = container.context

        val lottieView = LottieAnimationView(context).apply {
            imageAssetsFolder = this@LottieOverlay.assetFolder
            setAnimation(this@LottieOverlay.animationFile)
            if (this@LottieOverlay.looping) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // The overlay is square: both sides are sizeDp converted to pixels.
        val sizePx = dpToPx(sizeDp).toInt()
        val heightPx = dpToPx(sizeDp).toInt()
        // The left edge sits at the anchor's horizontal center plus offsetX, while y centers the
        // overlay vertically on the anchor. For example, an anchor at relative y 400 with height
        // 100 and a 60 px overlay gives y 420.
        val centerX = anchorLoc[0] - containerLoc[0] + (anchor.width / 2) + offsetX
        val centerY = anchorLoc[1] - containerLoc[1] + (anchor.height - heightPx) / 2 + offsetY

        lottieView.apply {
            x = centerX.toFloat()
            y = centerY.toFloat()
        }

        container.addView(lottieView, ViewGroup.LayoutParams(sizePx, heightPx))
        return lottieView
    }
}
