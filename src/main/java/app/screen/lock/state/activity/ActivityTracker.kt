package app.screen.lock.state.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the app's activities that are on screen (started, not yet stopped) and keeps the time of
 * the last such change, so the lock-screen scenes can tell whether the app itself is showing or
 * has just been left.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /** Number of started, not yet stopped activities. */
    val activeCount = AtomicInteger(0)

    /** Wall-clock time (ms) of the last activity start or stop; 0 before the first one. */
    @Volatile
    var lastTimestamp: Long = 0L
        private set

    override fun onActivityStarted(activity: Activity) {
        activeCount.incrementAndGet()
        lastTimestamp = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
        if (activeCount.decrementAndGet() < 0) activeCount.set(0)
        lastTimestamp = System.currentTimeMillis()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val shared by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = shared
    }
}
