package com.mc.cpyr.lib_common.utils.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Animates a plain value through the given values and hands each one to [onValue]; the animation is
 * cancelled when [owner] is destroyed.
 */
class ValueAnim(owner: LifecycleOwner, private val onValue: (Float) -> Unit) : BaseAnim {

    private var animator: ValueAnimator? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator?.cancel()
                animator = null
            }
        })
    }

    override fun start(target: View, duration: Long, vararg values: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            addUpdateListener { onValue(it.animatedValue as Float) }
            start()
        }
    }
}
