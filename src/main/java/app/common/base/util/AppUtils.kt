package app.common.base.util

import app.context.AppContextUtils

object AppUtils {
    /** The package name of this app. */
    @JvmStatic
    fun selfPackageName(): String = AppContextUtils.getAppContext().packageName
}
