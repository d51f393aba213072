package app.notification

import com.tencent.mmkv.MMKV

/** The store the notification cleaner keeps its settings in (the app's default MMKV). */
object NotifyStorage {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
}
