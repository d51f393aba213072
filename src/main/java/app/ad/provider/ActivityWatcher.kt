/*
 * Reacts to activity lifecycle events only in onActivityResumed: the first time a resumed activity
 * is a Marker, it calls ConfigHelper.tryStartLoad, and every other callback is empty. One shared
 * instance is created lazily in the companion, and resumeHandled is its only state.
 */
package app.ad.provider

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.model2.Marker
import ad.config.helper.ConfigHelper
import app.util.CoroutineUtils
import java.util.concurrent.atomic.AtomicBoolean

class ActivityWatcher private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Once set, it stays true, so later resumes of any activity, Marker or not, do nothing.
     */
    private val resumeHandled = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (!resumeHandled.get()) {
            // Non-Marker activities leave the flag unset, so the check runs again on each resume
            // until a Marker activity appears.
            if (activity is Marker) {
                resumeHandled.set(true)
                // Runs only once, for the first resumed Marker activity.
                ConfigHelper.tryStartLoad()
            }
        }
    }

    companion object {
        val instance by CoroutineUtils.lazy {
            ActivityWatcher()
        }
    }
}
