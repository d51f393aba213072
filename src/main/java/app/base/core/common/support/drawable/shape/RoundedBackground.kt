package app.base.core.common.support.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A plain rectangle filled with [color]; its corners are rounded by [setCornerRadius]. */
class RoundedBackground(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        setColor(color)
    }

    /** Rounds all four corners by [radius] pixels. */
    fun setCornerRadius(radius: Int) {
        setCornerRadius(radius.toFloat())
    }
}
