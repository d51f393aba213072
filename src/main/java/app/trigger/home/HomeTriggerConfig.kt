/*
 * Reads the key and daily limit from the banner config on every access, falling back to an empty
 * key and a limit of 50.
 */
package app.trigger.home

import app.config.model.ConfigProvider
import app.deeplink.pool.CountLimitRecorder.BaseSettings

class HomeTriggerConfig : BaseSettings() {
    override val key: String get() = ConfigProvider.config?.bannerConfig?.getTimeoutLabel().orEmpty()
    override val dailyLimit: Int get() = ConfigProvider.config?.bannerConfig?.testGroupLimit ?: 50
}
