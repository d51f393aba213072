/*
 * Runs one ValueAnimator at a time over float values and reports it on the LiveData from
 * eventData. Each animated value is posted as Update text, and one shared listener posts Start,
 * Repeat, Cancel and End. Every start cancels the previous animator first, and the base class
 * cancels it when the owner is destroyed.
 */
package animation.animator

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Value animation controller: animates between the given values and posts each animated value as
 * a [RedPacketEvent.Update], which the observers apply (a flying image's position, a counting amount).
 */
class FlyAnimStarter(
    owner: LifecycleOwner,
    state: MutableLiveData<RedPacketEvent>.() -> Unit,
) : AnimationBase(owner, state) {

    private var animator: ValueAnimator? = null

    private val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // setValue has to run on the main thread, so these callbacks rely on the animator
            // being started on it.
            eventData().setValue(RedPacketEvent.Start(animation))
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            eventData().setValue(RedPacketEvent.End(animation))
        }

        override fun onAnimationCancel(animation: Animator) {
            eventData().setValue(RedPacketEvent.Cancel())
        }

        override fun onAnimationRepeat(animation: Animator) {
            eventData().setValue(RedPacketEvent.Repeat())
        }
    }

    fun start(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        // Cancelling first means a running animator posts its Cancel and End events before the new
        // one starts, so only one animator drives the events at a time.
        cancel()
        animator = ValueAnimator.ofFloat(*values).also {
            it.startDelay = startDelay
            it.duration = duration
            it.interpolator = interpolator
            // animatedValue is a Float here, so Update carries text such as 0.5 or 120.0.
            it.addUpdateListener { a ->
                eventData().setValue(RedPacketEvent.Update(a.animatedValue.toString()))
            }
            it.addListener(listener)
            it.start()
        }
    }

    /** Animates the values shown by [target]; the observers of the events update it. */
    fun start(target: View, duration: Long, vararg values: Float) {
        startAnimation(target, duration, *values)
    }

    override fun startAnimation(target: View, duration: Long, vararg values: Float) {
        start(0L, duration, AccelerateDecelerateInterpolator(), *values)
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        // Cleared so that pause and resume do nothing until the next start.
        animator = null
    }
}
