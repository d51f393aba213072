package app.common.util

import android.view.View
import app.platform.debug.tools.log.config.LogConfig

object CommonUtils {
    /** Whether lines of the log [level] are written. */
    @JvmStatic
    fun isLogEnabled(level: Int): Boolean = LogConfig.isLoggable(level)

    /** Shows the view. */
    @JvmStatic
    fun updateVisibility(view: View) {
        view.visibility = View.VISIBLE
    }
}
