package app.core.permission

import com.tencent.mmkv.MMKV

/** Keeps yes/no flags (e.g. that a permission step or a tab was shown) across launches, in MMKV. */
object PermissionLogger {

    /** Records the flag [key] as [value]. */
    @JvmStatic
    fun log(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /** The flag [key], or [defaultValue] when it was never recorded. */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    /** Records when the event [key] happened. */
    @JvmStatic
    fun logEvent(key: String, time: Long) {
        MMKV.defaultMMKV().encode(key, time)
    }
}
