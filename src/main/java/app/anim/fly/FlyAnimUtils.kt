/*
 * Creates a flying-coin effect. For each requested coin, it copies the start view's picture into a
 * new ImageView on the animation layout and measures start and end rectangles relative to that
 * layout. It then passes them, with a staggered delay, to an animator started through
 * FlyAnimStarter. applyFlyFrame places and sizes a view at a given fraction between two FlyRects.
 * Only the first coin receives the FlyAnimCallback.
 */
package app.anim.fly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.util.CoroutineUtils
import animation.animator.FlyAnimStarter
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

/**
 * FlyAnimUtils - 飞行动画工具类
 */
object FlyAnimUtils {
    init {
        TextResources.decode(byteArrayOf(), 121)
    }

    /**
     * 按动画进度插值计算飞行视图的位置与尺寸
     */
    @JvmStatic
    fun applyFlyFrame(
        utils: FlyAnimUtils,
        flyView: View,
        startRect: FlyRect,
        endRect: FlyRect,
        fraction: Float
    ) {
        // Each field is interpolated linearly: with start x 0, end x 100 and fraction 0.25, x
        // becomes 0 + 100 × 0.25 = 25; fraction 0 gives the start rect and 1 the end rect.
        val animatedX = startRect.x + (endRect.x - startRect.x) * fraction
        val animatedY = startRect.y + (endRect.y - startRect.y) * fraction
        val animatedWidth = startRect.width + (endRect.width - startRect.width) * fraction
        val animatedHeight = startRect.height + (endRect.height - startRect.height) * fraction

        flyView.x = animatedX
        flyView.y = animatedY

        val layoutParams = flyView.layoutParams
        // toInt truncates toward zero, so a computed width of 47.9 becomes 47 pixels.
        layoutParams.width = animatedWidth.toInt()
        layoutParams.height = animatedHeight.toInt()
        // Reassigning the layout params makes the view request a new layout, so the size change
        // takes effect.
        flyView.layoutParams = layoutParams
    }

    /**
     * FlyRect - 飞行动画矩形数据类
     */
    data class FlyRect(
        var x: Int,
        var y: Int,
        var width: Int,
        var height: Int
    )

    /**
     * DrawableProvider - 提供飞行图片的 Drawable
     */
    interface DrawableProvider {
        val drawable: Drawable?
    }

    /**
     * Callback - 飞行动画回调接口
     */
    interface FlyAnimCallback {
        fun onAnimationStart(animation: Animator?)
        fun onAnimationEnd(animation: Animator?)

        /**
         * The default body is empty, so implementers need only the start and end handlers.
         */
        fun update(progress: Float) {

        }
    }

    /**
     * 开始飞行动画
     */
    fun startFlyAnimation(
        animLayout: ViewGroup?,
        startView: View?,
        endView: View?,
        goldCount: Int,
        callback: FlyAnimCallback
    ) {
        var startView = startView
        var endView = endView
        // A zero or negative count logs a warning and starts nothing.
        if (goldCount <= 0) {
            Log.w(TextResources.decode(byteArrayOf(), 209), StringCipher.decode(byteArrayOf(), 249) + goldCount)
            return
        }

        for (i in 0..<goldCount) {
            // Later coins get a null callback, and coin i gets a delay of i × 200, so the third
            // coin (i = 2) gets 400.
            val goldCallback = if (i == 0) callback else null
            val delay = i * 200L

            // The views are checked inside the loop, so this warning repeats once per coin.
            if (animLayout == null || startView == null || endView == null) {
                Log.w(
                    TextResources.decode(byteArrayOf(), 45),
                    StringCipher.decode(byteArrayOf(), 101) + animLayout +
                        TextResources.decode(byteArrayOf(), 161) + startView +
                        StringCipher.decode(byteArrayOf(), 155) + endView
                )
                continue
            }

            if (delay < 0) {
                Log.w(TextResources.decode(byteArrayOf(), 107), TextResources.decode(byteArrayOf(), 47) + delay)
                continue
            }

            // Window coordinates are subtracted to get positions relative to the animation layout:
            // with the layout at (0, 100) and the start view at (40, 300), the start rect begins
            // at (40, 200).
            val rootLoc = IntArray(2)
            val startLoc = IntArray(2)
            val endLoc = IntArray(2)

            animLayout.getLocationInWindow(rootLoc)
            startView.getLocationInWindow(startLoc)
            endView.getLocationInWindow(endLoc)

            val startRect = FlyRect(
                startLoc[0] - rootLoc[0],
                startLoc[1] - rootLoc[1],
                startView.width,
                startView.height
            )

            val endRect = FlyRect(
                endLoc[0] - rootLoc[0],
                endLoc[1] - rootLoc[1],
                endView.width,
                endView.height
            )

            val raw = ImageView(animLayout.context)

            // The copy takes a DrawableProvider's drawable first, then an ImageView's drawable,
            // and otherwise the start view's background.
            if (startView is DrawableProvider) {
                val provider = startView
                raw.setImageDrawable(provider.drawable)
            } else if (startView is ImageView) {
                raw.setImageDrawable(startView.drawable)
            } else {
                raw.background = startView.background
            }

            raw.x = startRect.x.toFloat()
            raw.y = startRect.y.toFloat()
            animLayout.addView(
                raw,
                ViewGroup.LayoutParams(startRect.width, startRect.height)
            )

            val context = startView.context
            // If no lifecycle handle can be resolved from the start view's context, no animator is
            // started for this coin.
            val lifecycleHandle = CoroutineUtils.resolveHandle(context) ?: continue

            // 逐帧把飞行图片从起点移动到终点
            val updateListener = GoldFlyObserveLambda(
                lifecycleHandle,
                goldCallback,
                raw,
                startRect,
                endRect,
                animLayout,
                delay
            )
            // The animator receives the coin's delay, 800L, an accelerate-decelerate curve and the
            // value range 0 to 1.
            FlyAnimStarter(lifecycleHandle, updateListener)
                .start(delay, 800L, AccelerateDecelerateInterpolator(), 0.0f, 1.0f)
        }
    }
}
