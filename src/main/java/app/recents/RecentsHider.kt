/*
 * Decides from the build's debuggable flag, the remote config and the channel whether the app's
 * tasks should be kept out of the recents screen, then sets that flag on each of the app's tasks,
 * on a background coroutine by default.
 */
package app.recents

import android.app.ActivityManager
import app.ui.base.BaseActivity
import app.bootstrap.AppBootstrap
import app.config.model.ConfigProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 是否在“最近任务界面”中隐藏应用
 *  @param activity 目标 Activity
 */
fun hideFromRecents(activity: BaseActivity) {
    val bootstrap = AppBootstrap.instance
    // Non-debuggable builds give true here, so the exclusion below never runs; when config is
    // loaded, a missing adConfig counts as false and hides the app.
    val defaultShow = if (bootstrap.isDebuggable) {
        val cfg = ConfigProvider.config
        if (cfg != null && cfg.hasConfig()) {
            cfg.adConfig?.isYxIdEmpty ?: false
        } else {
            !bootstrap.channel.equals(oOOooOoo.oo00000O(byteArrayOf(), 152), true)
        }
    } else true
    if (!defaultShow) {
        applyRecentsExclusion(activity, true)
    }
}

fun applyRecentsExclusion(
    activity: BaseActivity,
    excludeFromRecents: Boolean,
    async: Boolean = true,
) {
    if (async)
        GlobalScope.launch {
            val manager = activity.getSystemService(oOOooOoo.oo00000O(byteArrayOf(), 224)) as? ActivityManager
            manager?.appTasks?.forEach { task ->
                task.setExcludeFromRecents(excludeFromRecents)
            }
        }
    else {
        val manager = activity.getSystemService(oOOooOoo.oo00000O(byteArrayOf(), 116)) as? ActivityManager
        manager?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(excludeFromRecents)
        }
    }
}
