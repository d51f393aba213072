/*
 * Suspends for 300 ms, then always reports true.
 */
package app.network.wifi

import kotlinx.coroutines.delay

/**
 * 模拟检查是否处于网页修改状态。
 * 这是一个挂起函数，模拟耗时操作。
 */
suspend fun checkWebModify(): Boolean {
    delay(300) // 模拟异步耗时操作
    return true
}
