/*
 * Checks three pieces of remote state and schedules a follow-up worker for each one that is absent
 * or failed. isEnabled ORs the three checks. doWork re-runs each check in order, logs, and
 * schedules a different worker class on the IO dispatcher with delays of 0, 1 and 2 seconds.
 * Retries wait a fixed 30 seconds.
 */
package app.config.delay

import ads.loader.FilterQuery
import app.ad.consumer.DefaultStateFlags
import app.config2.AppConfig
import app.util.text.codec.cipher.StringCipher
import app.network.api.AppConfigManager
import common.text.TextResources
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigCheckWorker : DefaultStateFlags() {

    companion object {
        init {
            // Decrypted once when the class loads; the result is not used.
            StringCipher.decrypt(byteArrayOf(), 86)
        }
    }

    override fun isEnabled(): Boolean {
        return hasNoDelayConfig() || isProxyInfoMissing() || isAltConfigMissing()
    }

    /**
     * A null response counts the same as an error, so this returns true until a successful config
     * response is stored.
     */
    fun hasNoDelayConfig(): Boolean {
        return AppConfigManager.getInstance().getAppConfigResponse()?.isError ?: true
    }

    /**
     * Each check runs again here instead of reusing isEnabled, so one run can schedule up to three
     * workers. It returns true even when nothing was scheduled.
     */
    override suspend fun doWork(): Boolean {
        if (hasNoDelayConfig()) {
            AppConfig.instance.info(
                TextResources.decode(byteArrayOf(), 132),
                StringCipher.decrypt(byteArrayOf(), 108)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.Companion.schedule(
                    SecondaryVersionSyncWorker::class.java,
                    TimeUnit.SECONDS.toMillis(0)
                )
            }
        }
        if (isProxyInfoMissing()) {
            AppConfig.instance.info(
                TextResources.decode(byteArrayOf(), 130),
                TextResources.decode(byteArrayOf(), 193)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.Companion.schedule(
                    AnimationBase::class.java,
                    TimeUnit.SECONDS.toMillis(1)
                )
            }
        }
        if (isAltConfigMissing()) {
            AppConfig.instance.info(
                TextResources.decode(byteArrayOf(), 232),
                StringCipher.decrypt(byteArrayOf(), 95)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.Companion.schedule(
                    VersionSyncWorker::class.java,
                    TimeUnit.SECONDS.toMillis(2)
                )
            }
        }
        return true
    }

    fun isProxyInfoMissing(): Boolean {
        return FilterQuery.instance
            .currentEntry() == null
    }

    /**
     * As in hasNoDelayConfig, a null versions response counts as missing.
     */
    fun isAltConfigMissing(): Boolean {
        return AppConfigManager.getInstance().getAppVersions()?.isError
            ?: true
    }

    /**
     * retryCount is ignored, so every retry waits 30000 ms with no backoff.
     */
    override fun delayFor(retryCount: Int): Long {
        return 30000L
    }
}
