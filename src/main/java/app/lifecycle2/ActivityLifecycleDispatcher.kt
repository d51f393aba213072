package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one activity-lifecycle callback the start registers with the Application: it hands every
 * lifecycle event on to the callbacks [register]ed with it, in the order they were registered.
 */
class ActivityLifecycleDispatcher private constructor() : Application.ActivityLifecycleCallbacks {

    private val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    /** Adds [callback] (once) to the callbacks told of the activities' lifecycle. */
    fun register(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.addIfAbsent(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    companion object {
        private val shared by lazy { ActivityLifecycleDispatcher() }

        @JvmStatic
        fun getInstance(): ActivityLifecycleDispatcher = shared
    }
}
