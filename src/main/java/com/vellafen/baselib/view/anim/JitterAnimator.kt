package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [target] from side to side by rotating it a few degrees each way. */
class JitterAnimator(lifecycle: Lifecycle, private val target: View) : BaseAnimator(lifecycle) {

    private val animator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(target, View.ROTATION, 0f, -8f, 8f, -8f, 8f, 0f).apply {
            duration = 600L
        }
    }

    override fun getAnimator(): Animator = animator
}
