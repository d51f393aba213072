/*
 * Throttles a request for app versions, using a stored timestamp and an interval read from remote
 * parameters. loadState calls the config manager only once that interval has passed since the
 * stored time, and writes the current time to shared preferences when the request succeeds.
 * delayFor uses the same timestamp and interval to tell the caller from DefaultStateFlags how long
 * to wait before the next attempt.
 */
package app.config.delay

import app.ad.consumer.DefaultStateFlags
import app.config.model.ConfigProvider
import app.network.api.AppConfigManager
import app.storage.SharedPrefs
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class AppVersionsWorker : DefaultStateFlags() {

    override suspend fun loadState(): Boolean {
        val currentMillis = System.currentTimeMillis()
        val lastRun = getLastRunMillis()
        val interval = getIntervalMillis()

        // Skip if the interval hasn't elapsed yet.
        if (currentMillis - lastRun < interval) {
            return false
        }

        val manager = AppConfigManager.getInstance()
        // A false result leaves the timestamp unchanged, so the elapsed check still passes on the
        // next call.
        val result = manager.requestAppVersions()

        if (result) {
            val now = System.currentTimeMillis()
            SharedPrefs.putValue(StringCipher.decode(byteArrayOf(), 90), now)
        }

        return result
    }

    fun getIntervalMillis(): Long {
        val raw = ConfigProvider.params?.get(TextResources.decode(byteArrayOf(), 104)) ?: ""
        // A null params map, a missing key or a non-numeric value all fall back to 3600 seconds;
        // "900" gives 900000 ms.
        val seconds = raw.toLongOrNull() ?: 3600L
        return seconds * 1000
    }

    override fun delayFor(pg: Int): Long {
        val currentMillis = System.currentTimeMillis()
        val lastRun = getLastRunMillis()
        val interval = getIntervalMillis()

        val elapsed = currentMillis - lastRun
        // With a 3600000 ms interval and 1000000 ms elapsed this returns 2600000; once elapsed
        // reaches the interval, a full interval is returned instead of zero.
        return if (elapsed < interval) interval - elapsed else interval
    }

    fun getLastRunMillis(): Long {
        // The default of 0 makes elapsed time huge on a fresh install.
        return SharedPrefs.getLong(LAST_RUN, 0)
    }

    companion object {
        // Decoder calls made when the class loads; the results are not used.
        init {
            StringCipher.decode(byteArrayOf(), 63)
            StringCipher.decode(byteArrayOf(), 11)
        }

        private val LAST_RUN: String get() = StringCipher.decode(byteArrayOf(), 241)
    }
}
