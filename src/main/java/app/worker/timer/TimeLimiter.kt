/*
 * Decides whether a time-limited feature stays enabled and publishes the answer. refresh is called
 * by the observers and by TimeABWorker. It combines the agreement state, a stored override and
 * limitMillis, then writes the result to KvStore, enabled and enabledState. isExpired compares
 * limitMillis with the clock and schedules TimeABWorker for the remaining time.
 */
package app.worker.timer

import app.common.base.time.clock.TimeManager
import app.logging.FileLogger
import app.common.base.util.storage.kv.KvStore
import app.bootstrap.AppBootstrap
import app.strings.StringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.lifecycle.MutableLiveData

object TimeLimiter {
    val logPrefix: String

    init {
        // XOR-chain decoding of the stored bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (56 xor bytes[0].toInt()).toByte()
        logPrefix = String(bytes, Charsets.UTF_8)
    }

    val enabledState = MutableLiveData(true)

    /**
     * -1 means no limit is known yet, and refresh then counts the limit as not expired;
     * TimeLimitObserver sets the value in milliseconds.
     */
    var limitMillis = -1L

    @Synchronized
    fun refresh() {
        val flag: Boolean
        // The result can be true only when agreement is missing and the previous flag was true;
        // otherwise it is forced false.
        if (!AppBootstrap.isAgreed() && enabled) {
            if (!KvStore.getBoolean(ConfigKeys.enabledKey, false)) {
                val expired = if (limitMillis < 0) {
                    FileLogger.log(logPrefix + oOOooOoo.oo00000O(byteArrayOf(), 112) + limitMillis + "]")
                    false
                } else {
                    // A limit that differs from the last recorded one is saved first, so the next
                    // refresh with the same limit can reuse the stored expiry result.
                    if (KvStore.getLong(
                            ConfigKeys.lastRecordKey,
                            -1L
                        ) != limitMillis
                    ) {
                        KvStore.putLong(
                            ConfigKeys.lastRecordKey,
                            limitMillis
                        )
                        isExpired()
                    } else if (KvStore.getLong(
                                ConfigKeys.lastRecordKey,
                                -1L
                            ) == limitMillis
                        && KvStore.getBoolean(ConfigKeys.logPrefix, false)
                    ) {
                        // The limit is unchanged and was already found expired, so the clock is
                        // not checked and nothing is rescheduled.
                        FileLogger.log(oOOooOoo.oo00000O(byteArrayOf(), 93))
                        true
                    } else {
                        isExpired()
                    }
                }
                flag = !expired
            } else {
                FileLogger.log(StringDecoder.decode(byteArrayOf(), 144))
                flag = false
            }
        } else {
            flag = false
        }
        FileLogger.log(StringDecoder.decode(byteArrayOf(), 32) + flag)
        // Persisted so that enabled starts from this result on the next load.
        KvStore.putBoolean(ConfigKeys.limitKey, flag)
        this.enabled = flag
        enabledState.setValue(flag)
    }

    var enabled = KvStore.getBoolean(ConfigKeys.limitKey, true) // default enable

    // 定时任务已经过期
    fun isExpired(): Boolean {
        var result = true
        // A limit of 0 skips the clock check and counts as expired.
        if (limitMillis != 0L) {
            val curTime = TimeManager.clock().currentMillis()
            // For example, limitMillis 5000 at clock 2000 gives 3000, so the worker is scheduled
            // with that delay and the result is false.
            val expireMillis = limitMillis - curTime
            FileLogger.log(oOOooOoo.oo00000O(byteArrayOf(), 141) + curTime + oOOooOoo.oo00000O(byteArrayOf(), 104) + limitMillis)
            if (expireMillis > 0) {
                ProxyWorker.schedule(TimeABWorker::class.java, expireMillis)
                result = false
            }
        }
        FileLogger.log(logPrefix + oOOooOoo.oo00000O(byteArrayOf(), 187) + result + oOOooOoo.oo00000O(byteArrayOf(), 55) + limitMillis + "]")
        // refresh reads this back when the limit matches lastRecordKey.
        KvStore.putBoolean(ConfigKeys.logPrefix, result)
        return result
    }

}
