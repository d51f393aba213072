/*
 * Runs a cancellable countdown on the main dispatcher and calls onTimeout when it ends. Each
 * startTimer call cancels the earlier countdown before starting a new one, and cancelTimer stops
 * and forgets it.
 */
package app.ad.container.state

import app.logging.core.Logger
import ads.loader.DefaultLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 超时计时器基类
 *
 * 提供协程定时逻辑，子类只需实现 [onTimeout] 即可响应超时。
 *
 * - [startTimer] — 启动计时
 * - [cancelTimer] — 取消计时
 * - [onTimeout] — 超时回调（由子类 override）
 */
abstract class TimeoutCallback {

    /**
     * Holds the latest countdown. After a non-positive startTimer call, it still refers to the job
     * that was just cancelled.
     */
    @JvmField
    var timerJob: Job? = null

    fun startTimer(timeoutMs: Long) {
        Logger.info(
            DefaultLabel,
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 228),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 89) + timeoutMs
        )
        // 取消旧任务，但不清空引用
        timerJob?.cancel()

        // A zero or negative timeout only cancels the previous countdown and starts no new one, so
        // onTimeout does not fire.
        if (timeoutMs <= 0L) return

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            // delay is cancellable, so calling cancelTimer before the time elapses prevents
            // onTimeout from running.
            delay(timeoutMs)
            Logger.info(
                DefaultLabel,
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 249),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 26)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        // Returns silently when no job is held. After a non-positive startTimer call, the stale
        // job is still held, so it is cancelled again and cleared.
        if (timerJob == null) return
        Logger.info(
            DefaultLabel,
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 13),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 141)
        )
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 超时回调，由子类实现。
     *
     * 当通过 [startTimer] 设置的时限用完且 [cancelTimer] 未被调用时触发。
     */
    abstract fun onTimeout()

    companion object {
        init {
            // 类加载时调用一次解码器，结果不使用
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 241)
        }
    }
}
