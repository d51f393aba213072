package app.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A rectangle filled with [color] whose corners are rounded by [radius] (in pixels). */
class LayoutRes(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        setColor(color)
    }

    /** The corner radius in pixels. */
    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
        }
}
