package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view animation bound to a [Lifecycle]: [controller] binds it (it is cancelled when the lifecycle
 * is destroyed) and starts it; while [infinite] is set it starts again each time it ends, until it is
 * stopped or cancelled.
 */
abstract class BaseAnimator(private val lifecycle: Lifecycle) {

    /** Whether the animation starts again when it ends. */
    val infinite = AtomicBoolean(false)

    private val running = AtomicBoolean(false)

    val controller = Controller()

    abstract fun getAnimator(): Animator

    /** Stops the animation; it does not start again. */
    fun stop() {
        running.set(false)
        getAnimator().end()
    }

    /** Cancels the animation and lets go of the lifecycle. */
    fun cancel() {
        running.set(false)
        getAnimator().cancel()
        lifecycle.removeObserver(controller)
    }

    /** Binds and starts animators. */
    inner class Controller : DefaultLifecycleObserver {

        private val repeater = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (running.get() && infinite.get()) {
                    animation.start()
                }
            }
        }

        /** Ties [animator] to the lifecycle and makes it repeat while [infinite] is set. */
        fun bind(animator: BaseAnimator) {
            lifecycle.addObserver(this)
            animator.getAnimator().removeListener(repeater)
            animator.getAnimator().addListener(repeater)
        }

        fun start(animator: BaseAnimator) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            running.set(true)
            animator.getAnimator().start()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            cancel()
        }
    }
}
