/*
 * Runs two float property animations on one view together as one AnimatorSet and forwards the
 * set's callbacks as RedPacketEvent values into the LiveData from the base class. startAnimation
 * builds and starts a new set on each call. pause and resume pass through to that set. cancel
 * stops the set and drops both the set and the listener.
 */
package animation.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * @desc
 * 属性动画控制器
 */

class AnimatorSetController(
    requeseInfo: LifecycleOwner,
    state: MutableLiveData<RedPacketEvent>.() -> Unit
) : AnimationBase(requeseInfo, state) {

    /**
     * Null before the first start and after cancel; the listener checks it to choose between
     * posting an event and posting null.
     */
    private var animatorSet: AnimatorSet? = null

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // When the set is null, run is skipped and null is posted. setValue must run on the
            // main thread, so the animation has to be started there.
            eventData().setValue(animatorSet?.run {
                RedPacketEvent.Repeat()
            })
        }

        override fun onAnimationEnd(animation: Animator) {
            eventData().setValue(animatorSet?.run {
                RedPacketEvent.End(animation)
            })
        }

        override fun onAnimationCancel(animation: Animator) {
            eventData().setValue(animatorSet?.run {
                RedPacketEvent.Cancel()
            })
        }

        override fun onAnimationStart(animation: Animator) {
            eventData().setValue(animatorSet?.run {
                RedPacketEvent.Start(animation)
            })
        }
    }

    override fun startAnimation(target: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        // Each child animates a property of target named by the helper, through the same keyframe
        // values.
        val firstAnimator = ObjectAnimator.ofFloat(target, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 192), *values)
        val secondAnimator = ObjectAnimator.ofFloat(target, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 32), *values)

        animatorSet?.addListener(listener)
        // Duration and interpolator on the set apply to every child. For example, duration 1000
        // with values 0f, 1f runs each child from 0 to 1 in 1000 ms, then restarts it.
        animatorSet?.duration = duration
        firstAnimator?.repeatCount = ObjectAnimator.INFINITE
        firstAnimator?.repeatMode = ObjectAnimator.RESTART

        secondAnimator?.repeatCount = ObjectAnimator.INFINITE
        secondAnimator?.repeatMode = ObjectAnimator.RESTART

        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)

        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        // Cancelling before clearing the fields means the callbacks fired by the cancel still see
        // a non-null set and post their events.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }
}
