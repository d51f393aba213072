package app.main.data.context

import android.content.Context
import app.context.AppContextUtils

/**
 * Hands out the application context to code that has none at hand.
 */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppContextUtils.getAppContext()
}
