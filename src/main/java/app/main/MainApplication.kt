package app.main

import android.app.Application
import android.content.Context
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.init.AppInitCallback
import app.setup.AppLifecycleCallback
import app.storage.AppContext
import app.stats.StatsAppCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import sdk.core.manager.CoreManager

/**
 * The program's Application, registered in the manifest. The start-up code of the tree is joined
 * here as it comes into the build.
 */
class MainApplication : Application() {

    /** The start-up pieces, highest priority first. */
    private val callbacks: List<IAppCallback> =
        listOf(AppInitCallback(), StatsAppCallback(), AppLifecycleCallback()).sortedByDescending { it.priority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        AppContext.application = this
        CoreManager.applicationAttachBaseContext(this, base)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        CoreManager.applicationOnCreate(this)
        callbacks.forEach { it.onCreate(this) }
        callbacks.forEach { it.onPostInit(this) }
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }
}
