package ui.util

import android.widget.TextView

/** View helpers of the base library's widgets. */
object DensityUtil {

    /** Gives [view] the text colour [color] (an ARGB value). */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
