/*
 * Runs the current scene's rules one by one, publishing the list and each index to the view model,
 * then reports true. With no rules it waits two seconds first; if the rules took over 8000 ms it
 * reports at once, otherwise it hands the rest of that budget to waitAdLoadEnd.
 */
package app.delay.control

import app.lock.help.AnimEventBus
import app.media.model2.ValueConsumer
import kotlinx.coroutines.delay

suspend fun showTaskCoroutine(viewModel: PopupScenesViewModel, onResult: ValueConsumer<Boolean?>) {
    val scene = viewModel.session.currentScene()
    val tasks = scene?.rules
    if (tasks.isNullOrEmpty()) {
        delay(2000L)
        onResult.accept(true)
        return
    }
    val taskRunTime = System.currentTimeMillis()
    // 任务开始执行
    viewModel.pendingItems.postValue(tasks)
    for (taskIndex in tasks.indices) {
        val task = tasks[taskIndex]
        // Priority is 2 while condition() runs and 3 after, so a rule that throws stays at 2.
        task.priority = 2
        viewModel.progress.postValue(taskIndex)
        task.condition()
        task.priority = 3
        if (taskIndex < tasks.size - 1) {
            viewModel.progress.postValue(taskIndex)
        }
    }
    val currentTime = System.currentTimeMillis()
    val waitTime = currentTime - taskRunTime
    if (waitTime > 8000) {
        onResult.accept(true)
        return
    }
    // 逐字节异或还原日志文本
    val waitBytes = byteArrayOf()
    var waitPos = 18
    // Runs from the last index down so each byte is XORed with its predecessor's still-unchanged
    // value, then byte 0 gets a fixed key.
    while (waitPos >= 1) {
        waitBytes[waitPos] = (waitBytes[waitPos].toInt() xor waitBytes[waitPos - 1].toInt()).toByte()
        waitPos--
    }
    waitBytes[0] = (waitBytes[0].toInt() xor 21).toByte()
    AnimEventBus.logger().info(PopupScenesViewModel.TAG + ' ' + String(waitBytes))
    // E.g. rules taking 3000 ms leave 5000 ms for this wait.
    viewModel.waitAdLoadEnd(8000 - waitTime)
    val endBytes = byteArrayOf()
    var endPos = 16
    while (endPos >= 1) {
        endBytes[endPos] = (endBytes[endPos].toInt() xor endBytes[endPos - 1].toInt()).toByte()
        endPos--
    }
    endBytes[0] = (endBytes[0].toInt() xor 0xF7).toByte()
    AnimEventBus.logger().info(PopupScenesViewModel.TAG + ' ' + String(endBytes))
    onResult.accept(true)
}
