/*
 * Decides whether enough time has passed since the last show under two separate strategies, BAT
 * and PC, and throws an AdsException if it has not. checkIntervalPassed reads one interval from
 * the banner config and compares it with each strategy's last show time. Each strategy finds that
 * time by building its CountLimitRecorder on first use, from its own settings and key classes, and
 * then reading that recorder's count key from DisplayCountStore. The key strings are decoded once,
 * when the object is initialized.
 */
package app.trigger.bat

import app.core.sdk.common.store.display.DisplayCountStore
import app.logging.FileLogger
import secure.text.codec.impl.ByteDecoder
import app.config.model.ConfigProvider
import app.deeplink.pool.CountLimitRecorder
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull as awaitOrNull
import shared.text.codec.keyed.KeyedDecoder
import kotlin.math.abs

object BatEnv {

    /**
     * Created when the object is initialized; its recorder is built only on the first
     * getLastShowTime call, because lazyProcessInfo is read from inside the suspend method.
     */
    val batStrategy = BatStrategy()

    // --- Private Data ---

    private val textA = byteArrayOf().let {
        // 原地解码后按 UTF-8 转为字符串
        ByteDecoder.decode(it, 100)
        String(it, Charsets.UTF_8)
    }
    private val textB = byteArrayOf().let { StringCipher.decode(it, 42, it, Charsets.UTF_8) }
    private val textC = byteArrayOf().let { StringCipher.decode(it, 186, it, Charsets.UTF_8) }
    private val textD = byteArrayOf().let { StringCipher.decode(it, 59, it, Charsets.UTF_8) }
    private val textE = byteArrayOf().let { StringCipher.decode(it, 143, it, Charsets.UTF_8) }
    private val textF = byteArrayOf().let { StringCipher.decode(it, 225, it, Charsets.UTF_8) }
    private val textG = byteArrayOf().let { StringCipher.decode(it, 120, it, Charsets.UTF_8) }
    private val textH = byteArrayOf().let { StringCipher.decode(it, 255, it, Charsets.UTF_8) }
    private val textI = byteArrayOf().let { StringCipher.decode(it, 184, it, Charsets.UTF_8) }

    /**
     * Returns normally only when both checks pass; otherwise it throws code 1025 with the interval
     * in milliseconds at the end of the message.
     */
    @Throws(AdsException::class)
    suspend fun checkIntervalPassed() {
        val batSetting = ConfigProvider.config
        // The value is multiplied by 1000 below, so it is used as seconds: with no config, 120
        // gives 120000 ms.
        val timeoutSeconds = batSetting?.bannerConfig?.timeoutMs ?: 120L
        val intervalMs = timeoutSeconds * 1000L

        // 检查 BAT 专属间隔
        val batLast = batStrategy.getLastShowTime()
        // abs also blocks a last time in the future. With no record the last time is 0, so the
        // difference is the current epoch milliseconds and the check passes.
        val batDiff = abs(System.currentTimeMillis() - batLast)
        if (batDiff < intervalMs) {
            val prefix = StringDecoder.decode(byteArrayOf(), 166)
            val suffix = byteArrayOf()
            // 从后往前逐字节异或还原消息后缀
            for (i in 29 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (suffix[0].toInt() xor 149).toByte()
            throw AdsException(1025, "$prefix${String(suffix, Charsets.UTF_8)} $intervalMs")
        }

        // 检查 PC 专属间隔
        val pcLast = pcStrategy.getLastShowTime()
        val pcDiff = abs(System.currentTimeMillis() - pcLast)
        if (pcDiff < intervalMs) {
            val prefix = KeyedDecoder.decode(byteArrayOf(), 18)
            val suffix = byteArrayOf()
            // 从后往前逐字节异或还原消息后缀
            for (i in 14 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (suffix[0].toInt() xor 194).toByte()
            throw AdsException(1025, "$prefix${String(suffix, Charsets.UTF_8)} $intervalMs")
        }
    }

    // --- PC 专属逻辑 ---
    val pcStrategy = PcStrategy()

    class PcStrategy {
        // A missing record, or a null lastUpdate, becomes 0L, which counts as never shown.
        suspend fun getLastShowTime(): Long {
            val rules = lazyPcInfo.value
            val state = DisplayCountStore.getInstance().getRecordAsync(rules.repository.countKey).awaitOrNull()
            return state?.lastUpdate ?: 0L
        }
    }

    /**
     * Built once, on first access. BatStrategy and PcStrategy each use their own recorder, so
     * their counts and times are stored under separate keys.
     */
    private val lazyPcInfo = lazy {
        val s = PcSettings()
        val k = PcKeys()
        CountLimitRecorder(s, k, FileLogger.currentLoader(KeyedDecoder.decode(byteArrayOf(), 96)))
    }

    class PcSettings : CountLimitRecorder.BaseSettings() {
        /**
         * Uses defaultTtlB, falling back to 60 seconds, with a daily limit of 50.
         */
        override val intervalSeconds: Long get() = ConfigProvider.config?.bannerConfig?.defaultTtlB ?: 60L
        override val key: String get() = ""
        override val dailyLimit: Int get() = 50
    }

    class PcKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getDisplayCountKey(): String = textF
        override fun getDailyCountKey(): String = textG
        override fun getPreviousTimeKey(): String = textH
        override fun getBaseKey(): String = textI
    }

    // --- BAT 专属逻辑 ---

    class BatStrategy {
        suspend fun getLastShowTime(): Long {
            val rules = lazyProcessInfo.value
            val state = DisplayCountStore.getInstance().getRecordAsync(rules.repository.countKey).awaitOrNull()
            return state?.lastUpdate ?: 0L
        }

        /**
         * Waits until the store write finishes, then returns the same count so the caller can
         * chain it.
         */
        suspend fun setPendingCount(count: Int): Int {
            DisplayCountStore.getInstance().setIntAsync(textE, count).await()
            return count
        }
    }

    private val lazyProcessInfo = lazy {
        val s = BatSettings()
        val k = BatKeys()
        CountLimitRecorder(s, k, FileLogger.currentLoader(StringDecoder.decode(byteArrayOf(), 132)))
    }

    class BatSettings : CountLimitRecorder.BaseSettings() {
        /**
         * Uses defaultTtlA, so the BAT interval can be set separately from PC's defaultTtlB.
         */
        override val intervalSeconds: Long get() = ConfigProvider.config?.bannerConfig?.defaultTtlA ?: 60L
        override val key: String get() = ""
        override val dailyLimit: Int get() = 50
    }

    class BatKeys : CountLimitRecorder.SimpleCountRepository() {
        override fun getDisplayCountKey(): String = textA
        override fun getDailyCountKey(): String = textB
        override fun getPreviousTimeKey(): String = textC
        override fun getBaseKey(): String = textD
    }
}
