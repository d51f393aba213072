/*
 * Stores one string under key in the private sdk_prefs file, replacing any old value; apply writes
 * in the background.
 */
package app.remote.sdk.base.prefs

import android.content.Context
import app.core.di.AppComponentHolder

/** The SDK's own preferences file. */
object SpHelper {
    @JvmStatic
    fun putString(key: String, value: String) {
        AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
