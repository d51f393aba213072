package app.core.permission

import com.tencent.mmkv.MMKV

/** Keeps yes/no flags (e.g. that a permission step or a tab was shown) across launches, in MMKV. */
object PermissionLogger {

    /** Records the flag [key] as [value]. */
    @JvmStatic
    fun log(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
