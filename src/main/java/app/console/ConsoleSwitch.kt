package app.console

import com.tencent.mmkv.MMKV

/** The developer console's log switch, kept across launches. */
object ConsoleSwitch {
    private const val KEY = "console_log_open"

    fun isEnabled(): Boolean = MMKV.defaultMMKV().decodeBool(KEY, false)

    fun setEnabled(enabled: Boolean) {
        MMKV.defaultMMKV().encode(KEY, enabled)
    }
}
