package com.mc.cpyr.lib_common.utils.anim

import android.view.View

/** A view animation that runs from one value to another. */
interface BaseAnim {
    /** Animates [target] over [duration] ms through [values]. */
    fun start(target: View, duration: Long, vararg values: Float)
}
