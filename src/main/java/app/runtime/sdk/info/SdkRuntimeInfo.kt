package app.runtime.sdk.info

import app.bootstrap.AppBootstrap

/** The state the app's SDKs run in. */
object SdkRuntimeInfo {
    /** Whether the SDK-driven events are held back: until the app is ready (privacy agreed, start-up done). */
    @JvmStatic
    fun isSuppressed(): Boolean = !AppBootstrap.isReady()
}
