package app.guide.quavilor.data.storage

import com.tencent.mmkv.MMKV

/** What the guides keep between launches. */
class AppStorege private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /** When the pop-up guide was last closed, in epoch milliseconds. */
    fun setPopupGuideTimeStamp(time: Long) {
        mmkv.encode(KEY_POPUP_GUIDE_TIME, time)
    }

    companion object {
        private const val KEY_POPUP_GUIDE_TIME = "popup_guide_time"
        private val store by lazy { AppStorege() }

        @JvmStatic
        fun getInstance(): AppStorege = store
    }
}
