/*
 * Requests automatic app config through AppConfigManager after logging the current run count.
 * setEnabled only increments the count, so once it has been called, requestAutoConfig receives
 * true. isEnabled returns the negation of NetworkUtil.isNetworkUp(). delayFor derives the wait
 * from a stored timestamp and a remote interval that defaults to six hours.
 */
package app.config.delay

import app.ad.consumer.DefaultStateFlags
import app.config.model.ConfigProvider
import app.config2.AppConfig
import app.logging.core.Logger
import app.network.api.AppConfigManager
import app.proxy.NetworkUtil
import app.storage.SharedPrefs
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class VersionSyncWorker : DefaultStateFlags() {

    override fun isEnabled(): Boolean {
        return !NetworkUtil.isNetworkUp()
    }

    override fun setEnabled(enabled: Boolean) {
        // The argument is ignored; only the count changes.
        runCount++
    }

    override suspend fun loadState(): Boolean {
        Logger.info(
            AppConfig.instance,
            TAG,
            StringCipher.decode(byteArrayOf(), 96) + runCount
        )
        // runCount > 0 becomes true after the first setEnabled call.
        return AppConfigManager.getInstance().requestAutoConfig(runCount > 0)
    }

    override fun delayFor(pg: Int): Long {
        val lruDelay = SharedPrefs.getLong(LAST_RUN, 0)
        val currentMillis = System.currentTimeMillis()

        val timeMillis = (ConfigProvider.params?.get(
            TextResources.decode(byteArrayOf(), 221)
        ) ?: "").toLongOrNull() ?: 21600L
        // A missing or non-numeric value uses 21600 seconds, giving 21600000 ms.
        val convertedTime = timeMillis * 1000

        val timeElapsed = currentMillis - lruDelay
        // With 3600000 ms elapsed of 21600000 this returns 18000000; elapsed equal to the interval
        // returns 0, and anything longer returns a full interval.
        return if (timeElapsed > convertedTime) convertedTime else convertedTime - timeElapsed
    }

    companion object {
        // Decoder calls made when the class loads; the results are not used.
        init {
            StringCipher.decode(byteArrayOf(), 193)
            StringCipher.decode(byteArrayOf(), 158)
        }

        private val LAST_RUN: String get() = StringCipher.decode(byteArrayOf(), 16)

        private val TAG: String get() = StringCipher.decode(byteArrayOf(), 170)

        @JvmField
        var runCount = 0
    }
}
