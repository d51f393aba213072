package app.ad.webview.impl.state

import app.core.di.AppComponentHolder

/** Whether the application was created: the start has set its app component. */
object CreationState {
    @JvmStatic
    fun isCreated(): Boolean = AppComponentHolder.isInitialized
}
