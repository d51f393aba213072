/*
 * Reads and writes boolean flags in the app context's private preferences file sp_util; each call
 * looks the preferences up again through the app component.
 */
package com.common.sdk.core.data.prefs.sp

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder

/** Small flags kept in the app's shared preferences. */
object SpUtil {

    private const val FILE = "sp_util"

    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.appContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply()
    }
}
