package com.game.app.common.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.common.anim.ScaleAnimator

/** Lets the view "breathe" (scale up and back without end) while [owner] lives. */
fun View.startBreathAnim(owner: LifecycleOwner) {
    ScaleAnimator.start(this, owner, 1.0f, 1.1f, 800L)
}
