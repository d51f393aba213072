/*
 * Handles broadcasts whose action strings are built once by appending encoded text to the app's
 * package name, and routes each action to one of two flows. Reset, refresh and data actions report
 * an event to EventDispatcher and then call launchScene. Start and check actions call
 * bringAppToFront. Reset and start also collapse the status bar first. bringAppToFront tries to
 * move the app's existing task forward and falls back to router navigation when no task was moved.
 */
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.di.AppComponentHolder
import app.crashreport.LogHelper
import app.crashreport.ProcessUtils
import app.scene.card.OneKeySpeedScenes
import app.device.util.Logger
import app.device.util.StatusBarCollapser
import com.alibaba.android.arouter.launcher.ARouter as PageRouter
import app.bootstrap.EventDispatcher
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources

/**
 * 处理应用自定义广播动作：启动场景或将应用切换到前台。
 */
class SceneActionReceiver : BroadcastReceiver() {

    /**
     * All action strings are computed when the companion is first used, so AppComponentHolder must
     * already hold its component by then.
     */
    companion object {
        @JvmField
        val packageName: String = AppComponentHolder.baseAppComponent.getContext().packageName
        @JvmField
        val startAction: String = BuilderTextDecoder.appendDecoded(byteArrayOf(), 172, BuilderTextDecoder.newBuilder(packageName))
        @JvmField
        val checkAction: String = BuilderTextDecoder.appendDecodedString(byteArrayOf(), 220, BuilderTextDecoder.newBuilder(packageName))
        @JvmField
        val resetAction: String = BuilderTextDecoder.appendDecodedString(byteArrayOf(), 80, BuilderTextDecoder.newBuilder(packageName))
        @JvmField
        val refreshAction: String = BuilderTextDecoder.appendDecoded(byteArrayOf(), 202, BuilderTextDecoder.newBuilder(packageName))
        @JvmField
        val logAction: String = BuilderTextDecoder.appendDecoded(byteArrayOf(), 90, BuilderTextDecoder.newBuilder(packageName))
        @JvmField
        val dataAction: String = BuilderTextDecoder.appendDecoded(byteArrayOf(), 61, BuilderTextDecoder.newBuilder(packageName))

        init {
            TextResources.decode(byteArrayOf(), 163)
        }
    }

    fun launchScene() {
        // The scenes are set before startScenes is called, so the start call runs this
        // OneKeySpeedScenes instance.
        ScenesManager.getInstance().setScenes(OneKeySpeedScenes())
        val manager = ScenesManager.getInstance()
        manager.startScenes(AppComponentHolder.baseAppComponent.getContext(), 27)
        EventDispatcher.onEvent(TextResources.decode(byteArrayOf(), 129))
    }

    fun bringAppToFront() {
        val isForeground = ProcessUtils.isAppInForeground()
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 80), TextResources.decode(byteArrayOf(), 163) + isForeground)
        if (!isForeground) {
            var success = false
            // Foreground state is read a second time here. If the app came forward in between,
            // success stays false and the router fallback below still runs.
            if (!ProcessUtils.isAppInForeground()) {
                val targetPackage = AppComponentHolder.baseAppComponent.getContext().packageName
                if (targetPackage != null) {
                    val activityManager = ProcessUtils.getActivityManager()
                    // At most 100 tasks are requested. On recent Android versions this list is
                    // limited mainly to the caller's own tasks.
                    val tasks = activityManager.getRunningTasks(100)
                    var taskId = -1
                    // The loop stops at the first task whose top package equals this app's
                    // package. If no task matches, or the loop breaks early, taskId stays at -1.
                    for (task in tasks) {
                        // 遇到没有顶部 Activity 或包名的任务时停止查找
                        val topActivity = task.topActivity ?: break
                        val topPackage = topActivity.packageName ?: break
                        LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 238), TextResources.decode(byteArrayOf(), 79) + topPackage)
                        if (topPackage == targetPackage) {
                            // From API 29 the public taskId field is read; older versions use the
                            // id field of the running task info.
                            taskId = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                task.taskId
                            } else {
                                task.id
                            }
                            break
                        }
                    }
                    LogHelper.logDebug(TextResources.decode(byteArrayOf(), 57), TextResources.decode(byteArrayOf(), 174) + taskId)
                    // The task is moved only when a match was found, and only then is success set.
                    if (taskId != -1) {
                        activityManager.moveTaskToFront(taskId, 1)
                        success = true
                    }
                }
            }
            Logger.logInfo(StringDecoder.decode(byteArrayOf(), 133), TextResources.decode(byteArrayOf(), 57) + success)
            if (!success) {
                // This fallback runs whenever no task was moved to the front, and opens the routed
                // page instead.
                PageRouter.getInstance().build(TextResources.decode(byteArrayOf(), 20)).navigation()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing action ends handling with nothing logged.
        if (intent == null) return
        val action = intent.action ?: return
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 175) + action)
        // Actions are compared in order. An action matching none of the six branches only produces
        // the log line above.
        if (action == resetAction) {
            // The non-null assertion throws if the broadcast delivers a null context; only the
            // reset and start branches use it.
            StatusBarCollapser.collapse(context!!)
            EventDispatcher.onEvent(TextResources.decode(byteArrayOf(), 58))
            launchScene()
        } else if (action == refreshAction) {
            EventDispatcher.onEvent(TextResources.decode(byteArrayOf(), 20))
            launchScene()
        } else if (action == startAction) {
            StatusBarCollapser.collapse(context!!)
            EventDispatcher.onEvent(TextResources.decode(byteArrayOf(), 18))
            bringAppToFront()
        } else if (action == checkAction) {
            bringAppToFront()
        } else if (action == logAction) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 19))
        } else if (action == dataAction) {
            val label = TextResources.decode(byteArrayOf(), 242)
            // The params carry the same label under two entries: one passed in at creation and one
            // put afterwards. They are dispatched through EventDispatcher before a separate event
            // fires and the scene launches.
            val params = BuilderTextDecoder.createParams(byteArrayOf(), 49, label)
            params.put(StringDecoder.decode(byteArrayOf(), 28), label)
            BuilderTextDecoder.dispatchWithParams(byteArrayOf(), 117, EventDispatcher, params)
            EventDispatcher.onEvent(TextResources.decode(byteArrayOf(), 112))
            launchScene()
        }
    }
}
