/*
 * Wires process-wide setup into the app callback: init installs a chained uncaught-exception
 * handler once, sends activity lifecycle events through one dispatcher to the battery monitor and
 * the activity tracker, and gives the ad filter a mapper that decides whether a request passes.
 * The other callbacks do nothing.
 */
package app.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.bootstrap.ThrottleUtils
import app.screen.lock.state.activity.ActivityTracker as LayoutRes
import app.lifecycle2.ActivityLifecycleDispatcher
import app.battery.BatteryMonitor2
import app.crashreport.CrashReporter
import app.media.model2.ValueMapper
import ads.loader.FilterQuery
import app.strings.StringDecoder

class AppInitializer : IAppCallback {

    override val priority: Int
        get() = 0

    override fun isLogEnabled(): Boolean {
        return false
    }

    override fun init(application: Application) {
        // The crashing flag keeps the handler from being installed twice, and the previous default
        // handler is saved before it is replaced so it stays reachable.
        if (!CrashReporter.crashing) {
            CrashReporter.crashing = true
            CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.CrashHandler)
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.getInstance())
        // Both listeners receive events only because the dispatcher was registered with the
        // application on the line before.
        ActivityLifecycleDispatcher.getInstance().register(BatteryMonitor2.instance)
        ActivityLifecycleDispatcher.getInstance().register(LayoutRes.getInstance())
        FilterQuery.instance.setMapper(InitCheckFunction(application))
    }

    override fun onPostInit(application: Application) {
    }

    override fun onAppStop(application: Application) {
    }

    override fun onMemoryTrim(application: Application, level: Int) {
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    // Passes when any of the three checks holds; a region block is also logged.
    class InitCheckFunction(private val application: Application) : ValueMapper<Any?, Any> {

        override fun apply(obj: Any?): Any {
            val shouldShowAd = ThrottleUtils.shouldShowAd()
            // The device check runs only when shouldShowAd is false, because a true value already
            // decides the result; for example, false, false and a region block of true still
            // return true after one logged count.
            val allowed = if (!shouldShowAd) ThrottleUtils.isAllowedOnDevice(application) else false
            val regionBlocked = ThrottleUtils.isRegionBlocked()
            if (regionBlocked) {
                ThrottleUtils.logCountEvent(1)
            }
            return (allowed || shouldShowAd || regionBlocked)
        }
    }

    companion object {
        // Decoded once when the class is loaded; the result is unused.
        init {
            StringDecoder.decode(byteArrayOf(), 39)
        }
    }
}
