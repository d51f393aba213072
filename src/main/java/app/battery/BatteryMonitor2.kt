/*
 * A lifecycle callback that starts BatteryMonitor on the first onActivityCreated it receives and
 * ignores every other lifecycle event.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts the app's [BatteryMonitor] (its plug and charging receivers) once, when the first
 * activity of the app is created.
 */
class BatteryMonitor2 private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Flips from false to true once; compareAndSet lets only one caller, even across threads,
     * reach BatteryMonitor.onComplete.
     */
    private val started = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (started.compareAndSet(false, true)) {
            BatteryMonitor.onComplete()
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * A lazy delegate is synchronized by default, so all callers share one instance, and the
         * private constructor rules out any other.
         */
        @JvmStatic
        val instance: BatteryMonitor2 by lazy { BatteryMonitor2() }
    }
}
