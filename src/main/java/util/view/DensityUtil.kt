package util.view

import android.view.View
import androidx.annotation.ColorInt

/** View helpers. */
object DensityUtil {

    /** Fills [view]'s background with [color]. */
    @JvmStatic
    fun applyBackgroundColor(view: View, @ColorInt color: Int) {
        view.setBackgroundColor(color)
    }
}
