package common.core.sdk

import app.bootstrap.AppBootstrap

/** The vendor SDK the app runs on, as the console shows it. */
class SdkInfo private constructor() {

    /** The SDK's version: the app version the vendor layer reports. */
    fun version(): String = AppBootstrap.appInfo.getAppVersion()

    companion object {
        private val instance = SdkInfo()

        fun getInstance(): SdkInfo = instance
    }
}
