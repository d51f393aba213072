package app.storage.lib.data.local

import android.content.Context
import app.core.di.AppComponentHolder

/** What the SDK's start keeps: whether its init ran, and when the app was first active. */
class SdkStorage private constructor() {

    var sdkInitFlag: Boolean = false

    /** When the app was first active in this run, once known. */
    var firstActiveAt: Long? = null

    /** The stored first-active time, or null before it was recorded. */
    fun readFirstActiveAt(): Long? = SpUtil.getLong("key_first_active_at")

    fun now(): Long = System.currentTimeMillis()

    companion object {
        private val holder by lazy { SdkStorage() }

        @JvmStatic
        fun getInstance(): SdkStorage = holder

        /** The app's context. */
        val CONTEXT: Context
            get() = AppComponentHolder.baseAppComponent.context()
    }
}
