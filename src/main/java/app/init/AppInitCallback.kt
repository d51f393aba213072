/*
 * On application create, registers the lifecycle listener of the lazily built ActivityTracker; the
 * other hooks do nothing.
 */
package app.init

import android.app.Application
import android.content.Context
import app.screen.adapt.ActivityTracker
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker.trackerLazy.value.ActivityLifecycleListener())
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    /**
     * Reports one below Int.MAX_VALUE as this callback's priority value, and isAsync returns
     * false.
     */
    override fun priority(): Int {
        return Int.MAX_VALUE - 1
    }

    override fun isAsync(): Boolean {
        return false
    }

}
