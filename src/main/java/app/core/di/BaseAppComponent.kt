/*
 * Wraps the Application and hands it out under many accessor names, some returning the Application
 * itself and others its applicationContext. It also builds one shared Gson on first use and
 * resolves the theme's primary colour resource and the process name.
 */
package app.core.di

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.TypedValue
import com.google.gson.Gson

/**
 * 应用级组件：提供 Application、Context、共享的 Gson、主题色与进程名。
 */
class BaseAppComponent(private val app: Application) {

    /**
     * lazy is synchronized by default, so concurrent first calls to gson() still build a single
     * Gson.
     */
    private val gsonLazy: Lazy<Gson> = lazy { Gson() }

    /**
     * The renamed getter avoids a JVM clash with getContext() below; Java sees it as
     * contextValue().
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = app

    @get:JvmName("applicationValue")
    val application: Application
        get() = app

    fun application(): Application = app

    fun getApplication(): Application = app

    fun context(): Context = app

    fun getContext(): Context = app

    fun appContext(): Context = app.applicationContext

    fun getAppContext(): Context = app.applicationContext

    fun applicationContext(): Context = app.applicationContext

    fun provideApplicationContext(): Context = app.applicationContext

    fun provide(): Application = app

    fun host(): Application = app

    fun database(): Context = app

    fun getScreenOffset(): Context = app

    fun gson(): Gson = gsonLazy.value

    /**
     * 应用主题的主色（颜色资源 id），主题未给出时为 0
     */
    fun themeColor(): Int {
        val value = TypedValue()
        return if (app.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.resourceId else 0
    }

    /**
     * 当前进程名，取不到时为 null
     */
    fun processName(): String? {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        // Before API 28, this scans the running processes for this pid; the result is null if the
        // service, the list or a match is missing.
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
