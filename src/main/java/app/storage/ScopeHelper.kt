package app.storage

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o0Oo0O00.Ooooo.oOOoo0O0.oO0O0OoO.o0000oO.oooOooO.ooOoO0_2

object ScopeHelper {
    val scope = lazy {
        ooOoO0_2.oO0O0OoO()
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
