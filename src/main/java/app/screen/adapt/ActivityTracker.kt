/*
 * Keeps one shared ActivityTracker, reached through trackerLazy, that records which activities
 * exist and which are resumed. Its inner ActivityLifecycleListener takes each lifecycle event and
 * passes two decoded strings to ConfigKey.info. Where the event calls for it, it updates
 * createdActivities or resumedActivities, then forwards the same event to every entry in callbacks
 * in list order. Because the lists change before forwarding, a forwarded callback already sees the
 * updated state.
 */
package app.screen.adapt

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.util.CoroutineUtils
import app.storage.ConfigKey.info
import app.storage.ConfigKey
import app.strings.StringDecoder
import androidx.lifecycle.MutableLiveData
import lib.text.codec.impl.TextDecoder

/**
 * 跟踪应用的活动生命周期
 *
 */
class ActivityTracker private constructor() {

    // Activity栈
    val createdActivities: ArrayList<Activity> = ArrayList()

    // 显示的Activity
    val resumedActivities: ArrayList<Activity> = ArrayList()

    /**
     * 是否仍有显示的Activity（在 onActivityPaused 时更新）
     *
     */
    val hasResumedActivity: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Weitergeleitete Lebenszyklus-Callbacks
     *
     */
    val callbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList()

    /**
     * Inner class so it can write the outer tracker's lists; nothing here runs until an instance
     * is registered as the application's activity lifecycle callbacks.
     */
    internal inner class ActivityLifecycleListener : ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The second decoded string has the activity's toString appended, and the same pattern
            // repeats in every handler below.
            ConfigKey.info(StringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 202) + activity)
            createdActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            ConfigKey.info(TextDecoder.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 190) + activity)
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            ConfigKey.info(StringDecoder.decode(byteArrayOf(), 137), StringDecoder.decode(byteArrayOf(), 122) + activity)
            // Added without a duplicate check; a later pause removes only one occurrence.
            resumedActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            ConfigKey.info(StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 237) + activity)
            resumedActivities.remove(activity)
            // setValue must run on the main thread, where Android delivers these callbacks; with
            // one resumed activity, pausing it leaves size 0 and posts false.
            hasResumedActivity.setValue(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            ConfigKey.info(TextDecoder.decode(byteArrayOf(), 76), TextDecoder.decode(byteArrayOf(), 28) + activity)
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            ConfigKey.info(TextDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 225) + activity)
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            ConfigKey.info(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 198) + activity)
            // Removed before forwarding, so destroyed callbacks no longer find the activity in
            // createdActivities.
            createdActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

    }

    companion object {
        /**
         * The constructor is private, so this lazy value is the only way to obtain the tracker.
         */
        val trackerLazy: Lazy<ActivityTracker> = CoroutineUtils.lazyInit {
            ActivityTracker()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 155)
        }
    }

}
