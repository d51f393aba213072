package app.main

import android.app.Application
import android.content.Context
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import com.alibaba.android.arouter.launcher.ARouter
import sdk.core.manager.CoreManager

/**
 * The program's Application, registered in the manifest. The start-up code of the tree is joined
 * here as it comes into the build.
 */
class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        CoreManager.applicationAttachBaseContext(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        ARouter.init(this)
        CoreManager.applicationOnCreate(this)
    }
}
