package common.base.config

import app.network.api.AppConfigManager

/** The remote config the app holds now, as the console reads it. */
class RemoteConfigManager private constructor() {

    /** The current config's parameters, or null before any config was loaded. */
    fun current(): Map<String, String>? = AppConfigManager.getInstance().getAppConfig()?.params

    companion object {
        private val instance = RemoteConfigManager()

        fun getInstance(): RemoteConfigManager = instance
    }
}
