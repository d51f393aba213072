package helpers.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/** View helpers. */
object ViewUtils {

    /** Colours [toolbar]'s title with the colour resource [colorRes]. */
    @JvmStatic
    fun setTitleColorRes(toolbar: Toolbar, @ColorRes colorRes: Int) {
        toolbar.setTitleTextColor(ContextCompat.getColor(toolbar.context, colorRes))
    }

    /** [dp] density-independent pixels in pixels on [context]'s screen. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
