/*
 * Moves the coin in a straight line after reporting the animated value to the callback. It
 * interpolates x and y between the start and end corners: start x 100, end x 500 and value 0.25
 * give x 200.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.widget.ImageView

/**
 * 按动画进度移动金币视图
 */
class GoldPathUpdater
     (val listener: FlyAnimUtils.FlyAnimCallback?, val view: ImageView, val startBounds: FlyAnimUtils.FlyRect, val endBounds: FlyAnimUtils.FlyRect) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        listener?.update(value)
        view.x = (endBounds.x - startBounds.x) * value + startBounds.x
        view.y = (endBounds.y - startBounds.y) * value + startBounds.y
    }
}
