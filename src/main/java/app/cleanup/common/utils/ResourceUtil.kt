package app.cleanup.common.utils

import android.content.res.Resources
import app.context.AppContextUtils

/** The application's resources, for code that has no context at hand. */
object ResourceUtil {
    @JvmStatic
    fun getResources(): Resources = AppContextUtils.getAppResources()
}
