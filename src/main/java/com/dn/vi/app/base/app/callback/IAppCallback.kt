package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A piece of the app's start-up that the Application calls, highest priority first. Its
 * implementations name the same steps in two ways (attach / attachBaseContext, init / onCreate,
 * onAppStop / onTerminate, onMemoryTrim / onTrimMemory, val priority / priority()): each step's
 * first name hands on to the other, so either may be overridden.
 */
interface IAppCallback {

    val priority: Int
        get() = 0

    fun priority(): Int = priority

    fun isAsync(): Boolean = false

    fun isMultiProcess(): Boolean = false

    fun isLogEnabled(): Boolean = false

    fun attachBaseContext(application: Application, base: Context) = attach(application, base)

    fun attach(application: Application, context: Context) {
    }

    fun onCreate(application: Application) = init(application)

    fun init(application: Application) {
    }

    fun onPostInit(application: Application) {
    }

    fun onTerminate(application: Application) = onAppStop(application)

    fun onAppStop(application: Application) {
    }

    fun onLowMemory(application: Application) {
    }

    fun onTrimMemory(application: Application, level: Int) = onMemoryTrim(application, level)

    fun onMemoryTrim(application: Application, level: Int) {
    }
}
