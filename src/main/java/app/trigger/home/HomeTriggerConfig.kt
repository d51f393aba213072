package app.trigger.home

import app.config.model.ConfigProvider
import app.deeplink.pool.BaseSettings

class HomeTriggerConfig : BaseSettings() {
    override fun getKey(): String = ConfigProvider.getConfig()?.bannerConfig?.timeoutLabel.orEmpty()
    override fun getDailyLimit(): Int = ConfigProvider.getConfig()?.bannerConfig?.testGroupLimit ?: 50
}
