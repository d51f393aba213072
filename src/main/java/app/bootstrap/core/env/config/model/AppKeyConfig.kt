package app.bootstrap.core.env.config.model

import app.bootstrap.AppBootstrap

/** The app's keys: the account key is the app key of the running app's environment. */
object AppKeyConfig {

    /** Key that the sync payload is encrypted with (see app.interceptor.fetch.PayloadEncryptTask). */
    val accountKeyValue: String
        get() = AppBootstrap.appInfo.getAppKey()
}
