package app.environment

import app.bootstrap.AppBootstrap

/** The app's environment: the app info (ids, channel) that the start set up. */
object AppEnvironment {
    @JvmStatic
    fun getInstance(): app.ad.webview.api.AppEnvironment = AppBootstrap.appInfo
}
