package app.platform.core.device.system.settings

import android.content.Context
import android.provider.Settings

/** Reads the device's secure settings. */
object SettingsReader {
    /** The secure setting [name], or [defaultValue] when it is not set or cannot be read. */
    @JvmStatic
    fun getString(context: Context, name: String, defaultValue: String?): String? =
        try {
            Settings.Secure.getString(context.contentResolver, name) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
}
