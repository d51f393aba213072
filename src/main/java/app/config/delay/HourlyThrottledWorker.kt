/*
 * Keeps an hourly timestamp in shared preferences. loadState writes the current time when at least
 * an hour has passed since the stored last-run value and AppBootstrap is initialized. delayFor
 * returns the rest of that hour.
 */
package app.config.delay

import app.ad.consumer.DefaultStateFlags
import app.bootstrap.AppBootstrap
import app.storage.SharedPrefs
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class HourlyThrottledWorker : DefaultStateFlags() {

    override suspend fun loadState(): Boolean {
        if (System.currentTimeMillis() - getLastRun() >= 3600000L) {
            if (AppBootstrap.isInitialized) {
                val prefsKey = AppBootstrap.appInfo.getAppKey()
                val pkg = AppBootstrap.appInfo.getPackageName()
                SharedPrefs.putValue(KEY, System.currentTimeMillis())
            }
        }
        // True is returned whether or not the hour has passed or bootstrap is ready.
        return true
    }

    fun getLastRun(): Long {
        return SharedPrefs.getLong(LAST_RUN, 0)
    }

    override fun delayFor(pg: Int): Long {
        val timeElapsed = System.currentTimeMillis() - getLastRun()
        // 3600000 ms is one hour; 600000 ms elapsed gives 3000000, and an elapsed hour or more
        // gives a full hour.
        return if (timeElapsed < 3600000L) 3600000L - timeElapsed else 3600000L
    }

    companion object {
        // Decoder calls made when the class loads; the results are not used.
        init {
            StringCipher.decode(byteArrayOf(), 162)
            StringCipher.decode(byteArrayOf(), 200)
        }

        private val LAST_RUN: String get() = TextResources.decode(byteArrayOf(), 196)
        private val KEY: String get() = TextResources.decode(byteArrayOf(), 101)
    }
}
