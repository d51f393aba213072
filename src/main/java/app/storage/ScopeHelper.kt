/*
 * Runs suspend blocks on one lazily created MainScope shared by every caller; any Throwable from a
 * block is printed and swallowed, and its result is dropped.
 */
package app.storage

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

object ScopeHelper {
    val scope = lazy {
        MainScope()
    }

    // 在 scope 中启动协程执行 block，异常只打印不向外抛出
    fun <T> launch(block: suspend () -> T): Job {
        return scope.value.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
