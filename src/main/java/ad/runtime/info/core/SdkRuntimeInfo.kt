package ad.runtime.info.core

import android.content.pm.ApplicationInfo
import app.core.di.AppComponentHolder

/** Facts of the running app process: its name and whether the app is a debug build. */
object SdkRuntimeInfo {

    /** The current process's name, or an empty text before the app component is set or when none is found. */
    @JvmStatic
    fun processName(): String =
        if (AppComponentHolder.isInitialized) AppComponentHolder.baseAppComponent.processName() ?: "" else ""

    /** True when the app is built debuggable. */
    @JvmStatic
    fun isDebug(): Boolean {
        if (!AppComponentHolder.isInitialized) return false
        val info = AppComponentHolder.baseAppComponent.getApplication().applicationInfo
        return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
