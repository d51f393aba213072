/*
 * Requests app config through AppConfigManager after logging the current run count. runCount lives
 * in the companion, so all instances share it. Once setEnabled has been called at least once,
 * requestConfig receives true. delayFor derives the wait from a stored timestamp and a remote
 * interval that defaults to six hours.
 */
package app.config.delay

import app.ad.consumer.DefaultStateFlags
import app.config.model.ConfigProvider
import app.config2.AppConfig
import app.logging.core.Logger
import app.network.api.AppConfigManager
import app.storage.SharedPrefs
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class SecondaryVersionSyncWorker : DefaultStateFlags() {

    override fun setEnabled(enabled: Boolean) {
        // The enabled argument is ignored; each call only raises the count.
        runCount++
    }

    override suspend fun loadState(): Boolean {
        Logger.info(
            AppConfig.instance,
            TAG,
            TAG1 + runCount
        )
        return AppConfigManager.getInstance().requestConfig(runCount > 0)
    }

    override fun delayFor(pg: Int): Long {
        val lruDelay = SharedPrefs.getLong(LAST_RUN, 0)
        val currentMillis = System.currentTimeMillis()

        val timeMillis = (ConfigProvider.params?.get(
            TextResources.decode(byteArrayOf(), 135)
        ) ?: "").toLongOrNull() ?: 21600L
        // 21600 seconds is six hours, giving 21600000 ms; an unparsable or missing value uses that
        // default.
        val convertedTime = timeMillis * 1000

        val timeElapsed = currentMillis - lruDelay
        // With 7200000 ms elapsed of 21600000 this returns 14400000; elapsed exactly equal to the
        // interval returns 0, and anything longer returns a full interval.
        return if (timeElapsed > convertedTime) convertedTime else convertedTime - timeElapsed
    }

    companion object {
        // Decoder calls made when the class loads; the results are not used.
        init {
            StringCipher.decode(byteArrayOf(), 27)
            StringCipher.decode(byteArrayOf(), 66)
        }

        private val LAST_RUN: String get() = TextResources.decode(byteArrayOf(), 194)

        private val TAG: String get() = TextResources.decode(byteArrayOf(), 247)
        private val TAG1: String get() = StringCipher.decode(byteArrayOf(), 248)

        @JvmField
        var runCount = 0
    }
}
