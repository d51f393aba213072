/*
 * Launches a block in a ViewModel's scope, so it is cancelled when the ViewModel is cleared, and
 * prints any error instead of letting it escape.
 */
package app.util2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeUtil {

    /**
     * 在指定的ViewModel作用域中启动协程，执行中的异常会被捕获并打印
     * @param viewModel ViewModel实例
     * @param block 可暂停执行的操作块
     * @return 启动的协程Job
     */
    fun <T> launchInScope(viewModel: ViewModel, block: suspend () -> T): Job {
        return viewModel.viewModelScope.launch {
            try {
                // The block's return value is dropped; the returned Job only tracks completion.
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
