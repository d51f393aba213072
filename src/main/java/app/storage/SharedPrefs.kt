/*
 * Lazily opens one SharedPreferences file in private mode (0) from AppContext.app and shares a
 * single Editor across the app. Reads go straight to prefs. Writes go through the shared editor
 * and are committed synchronously after each putValue call.
 */
package app.storage

import android.content.SharedPreferences
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object SharedPrefs {
    val prefs: SharedPreferences by lazy {
        AppContext.app.getSharedPreferences(
            TextResources.decode(byteArrayOf(), 245),
            0
        )
    }
    /**
     * Created once and reused, so edits from every caller go through the same Editor instance.
     */
    val editor: SharedPreferences.Editor by lazy { prefs.edit() }

    init {
        StringCipher.decrypt(byteArrayOf(), 117)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // The platform call can return null for a stored null, and the elvis operator turns that
        // into defaultValue.
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    // Types other than Int, Long, Boolean, String and Float are not stored, but the editor is still committed.
    fun <T> putValue(key: String, value: T) {
        when (value) {
            is Int -> {
                editor.putInt(key, value)
            }

            is Long -> {
                editor.putLong(key, value)
            }

            is Boolean -> {
                editor.putBoolean(key, value)
            }

            is String -> {
                editor.putString(key, value)
            }

            is Float -> {
                editor.putFloat(key, value)
            }
        }
        // commit() writes to disk on the calling thread before it returns.
        editor.commit()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

}
