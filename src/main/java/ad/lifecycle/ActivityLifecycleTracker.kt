/*
 * Tracks the process's created activities and whether the app is in the background, using one
 * shared instance registered as the application's activity lifecycle callbacks. Create and destroy
 * events maintain a weak map that finishActivities later walks to close activities. Start and stop
 * events adjust a counter that drives the background flag. Nothing is tracked until register has
 * been called.
 */
package ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.logging.FileLogger as AppEnvironment
import app.util.CoroutineUtils
import ad.runtime.info.core.SdkRuntimeInfo
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

    // region Fields

    val processNameLazy: Lazy<String> = CoroutineUtils.createLazy {
        SdkRuntimeInfo.processName()
    }

    /**
     * Keys are held weakly, so an activity collected without a destroy callback drops out by
     * itself; values hold the simple class name, and 0x10 is only the initial capacity.
     */
    val activityNames = WeakHashMap<Activity, String>(0x10)

    var startedActivityCount = 0

    /**
     * Set when a stop brings the started count to exactly 0 and cleared on the next resume; for
     * example, starting A and B and then stopping B and A gives counts 1 and then 0, which sets
     * it.
     */
    var isInBackground = false

    // endregion

    // region Activity Lifecycle Jobs

    fun finishActivities(forceKill: Boolean) {
        val values = activityNames.keys
        AppEnvironment.currentLoader(StringCipher.decrypt(byteArrayOf(), 208))
            .info(StringCipher.decrypt(byteArrayOf(), 134) + values.size)
        if (values.isEmpty()) return
        // Iterate over a copy, since finishing an activity may change the map
        for (activity in values.toList()) {
            // Without forceKill, activities implementing IBase but not IOutApp stay open; every
            // other activity is finished with its exit animation suppressed.
            if (!forceKill && activity is IBase && activity !is IOutApp) continue
            AppEnvironment.currentLoader(StringCipher.decrypt(byteArrayOf(), 236))
                .debug(StringCipher.decrypt(byteArrayOf(), 58) + activity.javaClass.name)
            activity.finish()
            activity.overridePendingTransition(0x0, 0x0)
        }
        // In debug runs the calling thread then blocks for 500 ms, and an interrupt ends the wait
        // early without being rethrown.
        if (SdkRuntimeInfo.isDebug()) {
            AppEnvironment.currentLoader(TextResources.decode(byteArrayOf(), 154))
                .info(StringCipher.decrypt(byteArrayOf(), 6))
            try {
                Thread.sleep(0x1f4)
            } catch (e: InterruptedException) {
            }
        }
    }

    // endregion

    // region Lifecycle Setup

    fun register(application: Application) {
        // Removing first keeps a repeated call from registering this instance twice, which would
        // double every start and stop count.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    // endregion

    // region Activity Lifecycle Callbacks

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isInBackground) return
        isInBackground = false
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        val count = startedActivityCount
        if (!isInBackground) {
            if (count == 0) {
                isInBackground = true
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    // endregion

    companion object {

        /**
         * The constructor is private, so this holder is the only source of a tracker, created on
         * the first read of instance.
         */
        val lazyInstance: Lazy<ActivityLifecycleTracker> = CoroutineUtils.createLazy {
            ActivityLifecycleTracker()
        }

        val instance: ActivityLifecycleTracker
            get() = lazyInstance.value
    }
}
