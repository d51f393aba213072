/*
 * Cleans up after one coin's flight. When the animator ends, it removes the coin view from the
 * container and reports the end to the callback. At start it forwards the start event, and cancel
 * and repeat do nothing.
 */
package app.anim.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 金币动画结束后移除视图并回调
 */
class GoldFlyListener
     (
        val container: ViewGroup,
        val goldView: ImageView,
        val onEnd: FlyAnimUtils.FlyAnimCallback?,
        val animator: ValueAnimator,
        val onStart: FlyAnimUtils.FlyAnimCallback?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        container.removeView(goldView)
        onEnd?.onAnimationEnd(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart?.onAnimationStart(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        //空实现
    }

    override fun onAnimationRepeat(animation: Animator) {
        //空实现
    }
}
