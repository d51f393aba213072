/*
 * Animates one float property of a view and forwards its start, repeat, end and cancel callbacks
 * as RedPacketEvent values to the base class's LiveData. Each start creates a new animator that
 * uses the shared listener. cancel stops that animator and clears both fields.
 */
package animation.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * @desc
 * 属性动画控制类
 */

class ObjectAnimatorController(
    requestInfo: LifecycleOwner,
    state: MutableLiveData<RedPacketEvent>.() -> Unit
) : AnimationBase(requestInfo, state) {
    private var animator: ObjectAnimator? = null

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            eventData().setValue(animator?.run {
                RedPacketEvent.Repeat()
            })
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaching here stops this animator from reporting to the listener again. End is
            // still posted because animator stays non-null.
            animator?.removeListener(this)
            eventData().setValue(animator?.run {
                RedPacketEvent.End(animation)
            })
        }

        override fun onAnimationCancel(animation: Animator) {
           eventData().setValue(animator?.run {
               RedPacketEvent.Cancel()
           })
        }

        override fun onAnimationStart(animation: Animator) {
            eventData().setValue(animator?.run {
                RedPacketEvent.Start(animation)
            })
        }
    }

    override fun startAnimation(target: View, duration: Long, vararg values: Float) {
        // The property name comes from the helper. The values are the keyframes passed in, such as
        // 0f, 1f.
        animator = ObjectAnimator.ofFloat(target, o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 108), *values)

        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun cancel() {
        // The cancel runs before the fields are cleared, so the callbacks it fires still see the
        // animator.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
