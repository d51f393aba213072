/*
 * Suspends the caller for 700 ms, then always returns true.
 */
package app.clean.fragment

import app.util.CoroutineUtils

/**
 * 延迟 700 毫秒后返回 true
 */
suspend fun delayedClean(): Boolean {
    CoroutineUtils.delayMillis(700)
    return true
}
