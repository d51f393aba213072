package com.core.base.lib.common.widget.drawable

import android.graphics.drawable.ColorDrawable

/** A list divider: a plain colour [size] pixels thick (its intrinsic width and height). */
class ColorDrawableDivider(private val size: Int) : ColorDrawable() {
    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
