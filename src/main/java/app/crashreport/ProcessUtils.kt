/*
 * Process and memory helpers that fetch the system activity manager from the application context
 * on every call. They cover a foreground check of this app's own process, a sweep asking the
 * system to stop the background processes of installed non-system apps, and a memory-in-use
 * percentage.
 */
package app.crashreport

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import app.context.AppContextUtils

object ProcessUtils {

    fun getActivityManager(): ActivityManager {
        return AppContextUtils.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /** Whether this app's own process runs in the foreground. */
    fun isAppInForeground(): Boolean {
        // A null process list counts as not in the foreground; only the entry with this process's
        // pid is judged.
        val processes = getActivityManager().runningAppProcesses ?: return false
        val pid = Process.myPid()
        for (info in processes) {
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

    /** Asks the system to kill the background processes of the other user apps; gives back how many apps were asked. */
    fun killBackgroundApps(): Int {
        val context = AppContextUtils.getApplication()
        val activityManager = getActivityManager()
        var count = 0
        val apps = try {
            context.packageManager.getInstalledApplications(0)
        } catch (e: Exception) {
            return 0
        }
        for (app in apps) {
            if (app.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            if (app.packageName == context.packageName) continue
            try {
                activityManager.killBackgroundProcesses(app.packageName)
                count++
            } catch (e: SecurityException) {
                // A SecurityException ends the sweep and returns the number asked so far; the
                // count tallies calls that did not throw, not processes actually stopped.
                return count
            }
        }
        return count
    }

    /** Share of the device memory in use, 0..100. */
    val memoryUsagePercent: Long
        get() {
            val info = ActivityManager.MemoryInfo()
            getActivityManager().getMemoryInfo(info)
            if (info.totalMem <= 0L) return 0L
            // Used memory times 100 over total, floored: 4000 total and 1000 available give
            // 3000*100/4000 = 75.
            return (info.totalMem - info.availMem) * 100L / info.totalMem
        }
}
