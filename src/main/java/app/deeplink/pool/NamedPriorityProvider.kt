/*
 * Supplies CountLimitRecorder settings read from the current banner config each time a property is
 * accessed.
 */
package app.deeplink.pool

import app.config.model.ConfigProvider

class NamedPriorityProvider : CountLimitRecorder.BaseSettings() {

    override val key: String
        get() {
            return ConfigProvider.config?.bannerConfig?.getLocale() ?: ""
        }

    override val dailyLimit: Int
        get() {
            // Yields 50 whenever config, bannerConfig or themeLimit is null.
            return ConfigProvider.config?.bannerConfig?.themeLimit ?: 50
        }
}
