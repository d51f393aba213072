package ad.base.common.util.compat.app

import android.app.Application
import android.content.Context

/** A part of the app that follows the Application's life: it is handed the base context and told when it ends. */
abstract class CompatApp(val application: Application) {

    /** The app's context. */
    val appContext: Context
        get() = application.applicationContext ?: application

    open fun attachBaseContext(context: Context) {}

    open fun onDestroy() {}
}
