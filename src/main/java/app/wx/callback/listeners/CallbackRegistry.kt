/*
 * Holds one process-wide set of listeners of any type, reached through a lazily built singleton.
 */
package app.wx.callback.listeners

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

/**
 * 回调监听器注册表（单例，首次访问时线程安全地创建）
 *
 * @property listeners 监听器集合，使用 [CopyOnWriteArraySet] 保证线程安全。
 */
class CallbackRegistry private constructor() {

    companion object {
        /**
         * With SYNCHRONIZED, concurrent first callers all get the same instance.
         */
        val instance: CallbackRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CallbackRegistry()
        }
    }

    /**
     * 并发安全的监听器集合
     */
    val listeners = CopyOnWriteArraySet<Any>()
}
