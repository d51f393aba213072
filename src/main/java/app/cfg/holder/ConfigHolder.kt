package app.cfg.holder

import android.content.Context

/** The vendor layer's stored switches; [privacyStore] keeps the analytics privacy flag. */
class ConfigHolder private constructor() {

    val privacyStore = PrivacyStore()

    /** The privacy flag that the analytics task turns on and off. */
    class PrivacyStore {
        private fun prefs(context: Context) = context.getSharedPreferences("cfg_privacy", Context.MODE_PRIVATE)

        fun checkPrivacy(context: Context): Boolean = prefs(context).getBoolean(KEY, false)

        /** Stores [enabled]; true when it was written. */
        fun setPrivacyFlag(context: Context, enabled: Boolean): Boolean =
            prefs(context).edit().putBoolean(KEY, enabled).commit()

        private companion object {
            const val KEY = "privacy_flag"
        }
    }

    companion object {
        private val holder by lazy { ConfigHolder() }

        @JvmStatic
        fun getInstance(): ConfigHolder = holder
    }
}
