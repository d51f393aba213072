package app.storage.lib.data.local

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder

/** The SDK's stored values. */
object SpUtil {
    private fun prefs(): SharedPreferences =
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("sdk_storage", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    /** The value stored under [key], or null when there is none. */
    @JvmStatic
    fun getLong(key: String): Long? = if (prefs().contains(key)) prefs().getLong(key, 0L) else null
}
