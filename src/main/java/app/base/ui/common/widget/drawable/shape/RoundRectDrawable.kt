package app.base.ui.common.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with [color] whose corners are rounded by [setRadius] (in pixels). */
class RoundRectDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        setColor(color)
    }

    /** Rounds the four corners with [radius] pixels. */
    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
