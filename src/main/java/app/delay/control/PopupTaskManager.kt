/*
 * Singleton holding the current popup job and a running flag. cancelTask logs, cancels the job
 * only if it is still active, and clears the flag. trackTask tags the flow key with the task index
 * before sending a success or failure event.
 */
package app.delay.control

import app.lock.help.AnimEventBus
import app.lock.help.SceneHolder
import app.popup.flow.PopupParams
import app.storage4.Tracker as EventTracker
import com.google.gson.Gson
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

// 任务管理器

object PopupTaskManager {
    val taskKeyPrefix = StringCipher.decode(byteArrayOf(), 55)
    var currentJob: Job? = null
    val isRunning = AtomicBoolean(false)
    /**
     * Gson is built only on first access of value.
     */
    val taskCache = lazy { Gson() }

    // 注册场景监听
    init {
        SceneHolder.listeners.addIfAbsent(object : SceneObj {
        })
    }

    fun cancelTask() {
        AnimEventBus.logger().log(taskKeyPrefix + TextResources.decode(byteArrayOf(), 188))
        currentJob?.let { if (it.isActive) it.cancel() }
        isRunning.set(false)
    }

    fun trackTask(params: PopupParams, index: Int, isSuccess: Boolean) {
        // Mutates the caller's params, so repeated calls stack suffixes: key "k" tracked with
        // index 1 then 2 becomes "k#1#2".
        params.flowKey += "#${index}"
        val outcome = if (isSuccess) {
            TextResources.decode(byteArrayOf(), 5)
        } else {
            StringCipher.decode(byteArrayOf(), 189)
        }
        EventTracker.trackEvent(
            params.source,
            mapOf(StringCipher.decode(byteArrayOf(), 120) to StringCipher.decode(byteArrayOf(), 199) + outcome)
        )
    }
}
