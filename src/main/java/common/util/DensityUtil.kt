package common.util

import android.content.Context

/** dp to px conversion with the display density of the given context. */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = dp2px(context, dp)
}
