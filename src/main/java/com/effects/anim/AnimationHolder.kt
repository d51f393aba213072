package com.effects.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** A breathing animation (the view fades out to half and back, over [duration] ms, without end). */
class AnimationHolder {

    var duration: Long = 1000L

    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.5f, 1f).apply {
            duration = this@AnimationHolder.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
