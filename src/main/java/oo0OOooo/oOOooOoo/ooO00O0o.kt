package oo0OOooo.oOOooOoo

import android.content.Context
import android.widget.TextView

/** Two view helpers under the names the callers use. */
object ooO00O0o {

    /** dp2px: [dp] density-independent pixels in pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun oO0OoO0o(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Sets the text colour of [view]. */
    @JvmStatic
    fun O0000O0O(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
