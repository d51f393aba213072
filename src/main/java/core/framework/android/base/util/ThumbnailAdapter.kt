/*
 * Holds a nested reader of the app's default shared preferences; getString returns the stored
 * string, or defaultValue when the key is missing or null.
 */
package core.framework.android.base.util

import android.content.Context
import android.preference.PreferenceManager

class ThumbnailAdapter {

    /** Reads values from the app's default shared preferences. */
    object AppPrefs {
        @JvmStatic
        fun getString(context: Context, key: String, defaultValue: String): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) ?: defaultValue
    }
}
