/*
 * Converts dp values to whole pixels using the application's display density.
 */
package app.util2

import app.core.di.AppComponentHolder

object DisplayUtils {
    /**
     * dp转px
     */
    fun dpToPx(value: Float): Int {
        val displayMetrics = AppComponentHolder.baseAppComponent.getApplication().resources.displayMetrics
        // Adding 0.5 before truncation rounds: 10dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28.
        return ((value * displayMetrics.density) + 0.5f).toInt()
    }
}
