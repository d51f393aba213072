package app.remote.sdk.core.config

import com.vimedia.core.kinetic.config.ADConfig
import sdk.core.manager.CoreState
import sdk.core.base.main.config.ChannelConfig

/**
 * The SDK's configs as the core state holds them: the listeners told of each config result, the
 * ad and channel configs, and the buy-channel config load (there is no config server here, so a
 * load calls back at once with "fail").
 */
class ConfigManager private constructor() {

    interface Callback {
        fun onResult(type: String, cfg: String)
    }

    val listeners: MutableList<CoreState.ConfigListener>
        get() = CoreState.get().configListeners

    val adConfig: ADConfig?
        get() = CoreState.get().adConfig

    val mmConfig: ChannelConfig?
        get() = CoreState.get().mmConfig

    fun loadConfig(callback: Callback) {
        callback.onResult("fail", "")
    }

    companion object {
        private val holder by lazy { ConfigManager() }

        @JvmStatic
        fun getInstance(): ConfigManager = holder
    }
}
