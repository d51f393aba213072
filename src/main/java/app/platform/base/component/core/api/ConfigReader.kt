package app.platform.base.component.core.api

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's build-time settings (app id, key, channel…) from the <meta-data> of its manifest. */
object ConfigReader {

    /** The manifest meta-data value under [key] as text, or [defaultValue] when there is none. */
    @JvmStatic
    fun readString(context: Context, key: String, defaultValue: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }
}
