package com.app.model.common.util

import android.content.res.Resources
import android.util.TypedValue

/** [value] dp in pixels on this device's screen (rounded down). */
fun pxToDp(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()
