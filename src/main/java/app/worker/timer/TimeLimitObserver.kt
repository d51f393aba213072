package app.worker.timer

import app.config.model.AppConfig
import app.network.model.ApiResponse
import androidx.lifecycle.Observer

object TimeLimitObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val value = value as ApiResponse<*>?
        val config = value?.data as AppConfig?
        config?.bannerConfig?.let { bannerConfig ->
            // configured value is in seconds, one day when it can't be parsed
            TimeLimiter.limitMillis = (bannerConfig.dataEndpoint.toLongOrNull() ?: 86400L) * 1000L
            TimeLimiter.refresh()
        }
    }
}
