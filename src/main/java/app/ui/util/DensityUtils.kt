/*
 * Converts dp to whole pixels using scaledDensity, which also includes the font scale.
 */
package app.ui.util

import android.content.Context

object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int {
        val scale: Float = context.applicationContext.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 10dp at scale
        // 2.625 gives 26.75, which becomes 26.
        return (dp * scale + 0.5f).toInt()
    }
}
