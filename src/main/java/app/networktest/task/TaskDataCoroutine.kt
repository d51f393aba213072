/*
 * Waits 200 ms, then sets progress to 100 and reports success.
 */
package app.networktest.task

import app.util.CoroutineUtils

/**
 * 获取任务数据
 */
internal suspend fun getTaskData(viewModel: NetworkTestViewModel): Boolean {
    CoroutineUtils.delayMillis(200L)
    viewModel.progress.setValue(100f)
    return true
}
