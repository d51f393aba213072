package app.main

import android.app.Application
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

/**
 * The program's Application, registered in the manifest. The start-up code of the tree is joined
 * here as it comes into the build.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
    }
}
