/*
 * Holds per-ad flags, a creation timestamp and a main-thread Handler. notifyStatus wraps each
 * change in an AdListener and applies it on the main thread.
 */
package app.ad.container.state

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告状态处理基类，管理状态标志、状态通知与操作。
 */
abstract class AdStateBase : TimeoutCallback() {

    /** 主线程 Handler */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** 创建时间戳 */
    val startTime: Long = System.currentTimeMillis()


    /** 当前状态 */
    var status: AdStatus = AdStatus.NORMAL

    val clicked: AtomicBoolean = AtomicBoolean(false)

    val closed: AtomicBoolean = AtomicBoolean(false)

    /** 标记广告是否准备就绪 */
    val ready: AtomicBoolean = AtomicBoolean(false)

    val destroyed: AtomicBoolean = AtomicBoolean(false)


    var expired: AtomicBoolean = AtomicBoolean(false)

    var paused: AtomicBoolean = AtomicBoolean(false)

    var resumed: AtomicBoolean = AtomicBoolean(false)

    var rendered: AtomicBoolean = AtomicBoolean(false)

    var initialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * 通知广告状态变更，非主线程调用时切换到主线程执行。
     */
    fun notifyStatus(state: AdStatus, message: String = "") {
        val update = AdListener(state, this, message)
        // On the main thread the update runs synchronously; from any other thread it is queued,
        // and posts run in the order made.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.accept(true)
        } else {
            mainHandler.post(StatusRunnable(update))
        }
    }


    /** 广告创建至今的总时长（毫秒） */
    fun elapsedTime(): Long = System.currentTimeMillis() - startTime

    /** 更新状态 */
    open fun setStatus(newStatus: AdStatus, message: String) {
        // The base class stores only the status and ignores the message; subclasses may override
        // this.
        this.status = newStatus
    }


    /** 广告是否就绪 */
    fun isReady(): Boolean = ready.get()


}
