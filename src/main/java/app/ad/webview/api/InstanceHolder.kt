/*
 * Keeps one process-wide AppEnvironment. setIfAbsent stores it atomically only while the holder is
 * empty; later calls return false and change nothing. Readers can get null until the first call
 * succeeds.
 */
package app.ad.webview.api

import java.util.concurrent.atomic.AtomicReference

/**
 * 功能描述:容器类
 */

object InstanceHolder  {
    val instance: AtomicReference<AppEnvironment> = AtomicReference<AppEnvironment>()

    /**
     * 传入信息
     */
    fun setIfAbsent(studioInstance: AppEnvironment): Boolean {
        return instance.compareAndSet(
            null,
            studioInstance
        )
    }
}
