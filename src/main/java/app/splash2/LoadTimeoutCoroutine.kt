/*
 * Posts splash progress roughly every 100 ms as a percentage of the timeout, until that much time
 * has passed.
 */
package app.splash2

import kotlinx.coroutines.delay

/**
 * 闪屏加载进度：先等待 100ms，之后每 100ms 按已用时间占 [bootGateTimeoutMillis] 的百分比更新进度，
 * 已用时间达到 [bootGateTimeoutMillis] 时结束。
 */
suspend fun loadTimeout(vm: SplashViewModel, bootGateTimeoutMillis: Long) {
    val startTime = System.currentTimeMillis()
    delay(100L)
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed >= bootGateTimeoutMillis) return
        // For example, 500 ms elapsed of 2000 gives 25. The value 100 is never posted because the
        // loop returns first.
        vm.progress.setValue(elapsed * 100f / bootGateTimeoutMillis)
        delay(100L)
    }
}
