/*
 * Holds start-up state and app identity in one singleton. The agreement flag lives in private
 * shared preferences and seeds the ready LiveData. appId, channel, oaid and similar values are
 * read through appInfo on each access; only the version is read once. scheduleInit is the only
 * path here that sets ready to true, and isAgreed gives false until AppComponentHolder is
 * initialized.
 */
package app.bootstrap

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ad.webview.api.AppEnvironment
import app.core.di.AppComponentHolder
import app.info.base.component.AppInfoProvider

/**
 * 应用启动状态与应用信息：用户是否已同意协议、应用是否就绪（[readyState]），
 * 以及从 [appInfo] 取得的 appId、渠道、lsn、oaid 等。
 */
object AppBootstrap {

    private const val PREFS_NAME = "app_bootstrap"
    private const val KEY_AGREED = "agreed"

    /** 应用信息来源，启动流程可换成接入 SDK 的实现 */
    @Volatile
    var appInfo: AppEnvironment = AppInfoProvider()

    /**
     * instance and config both return this object itself, so callers of either reach the same
     * state.
     */
    val instance: AppBootstrap
        get() = this

    val config: AppBootstrap
        get() = this

    val logger = BootstrapLogger()

    /**
     * The first access reads the stored agreement, so touching it before the component holder is
     * set fixes it at false until scheduleInit.
     */
    private val ready: MutableLiveData<Boolean> by lazy { MutableLiveData(isAgreed()) }

    /** 应用是否就绪（用户已同意协议并已开始初始化），可观察 */
    val readyState: LiveData<Boolean>
        get() = ready

    /** 全局组件是否已设置 */
    val isInitialized: Boolean
        get() = AppComponentHolder.isInitialized

    val isInit: Boolean
        get() = isInitialized

    /**
     * Gives false before initialization; otherwise it reads the debuggable flag of the
     * application's info.
     */
    val isDebuggable: Boolean
        get() = isInitialized &&
            (AppComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val appId: String
        get() = appInfo.getAppId()

    val appName: String
        get() = appInfo.getAppName()

    val channel: String
        get() = appInfo.getChannel()

    val packageName: String
        get() = appInfo.getPackageName()

    val deviceId: String
        get() = appInfo.getDeviceId()

    val oaid: String
        get() = appInfo.getOaid()

    val lsn: String
        get() = appInfo.getLsn()

    val projectId: String
        get() = appInfo.getProjectId()

    /**
     * Asked of appInfo once, on first use, so replacing appInfo afterwards does not change it.
     */
    val appVersionLazy: Lazy<String> = lazy { appInfo.getAppVersion() }

    fun getAppVersion(): String = appVersionLazy.value

    /**
     * A null value counts as not ready.
     */
    fun isReady(): Boolean = ready.value == true

    /** 用户是否已同意协议 */
    fun isAgreed(): Boolean = prefs()?.getBoolean(KEY_AGREED, false) ?: false

    /** 未就绪时广告无法加载，直接跳过 */
    fun shouldSkipAd(): Boolean = !isReady()

    /**
     * 用户同意协议后调用：记下同意，并把应用标为就绪
     */
    fun scheduleInit() {
        prefs()?.edit()?.putBoolean(KEY_AGREED, true)?.apply()
        // setValue is allowed only on the main thread, so other threads post the value, which
        // lands later; isReady may still read false right after a background call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ready.value = true
        } else {
            ready.postValue(true)
        }
    }

    fun init() {
        // Passes on to the settings package's AppBootstrap, a different object with the same name.
        app.settings.AppBootstrap.init()
    }

    private fun prefs(): SharedPreferences? {
        // Without the component holder there is no context, so callers get null and fall back to
        // false.
        if (!isInitialized) return null
        return AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 启动相关日志，写入 Logcat
     */
    class BootstrapLogger {
        /**
         * The tag is the simple class name, AppBootstrap.
         */
        private val tag = AppBootstrap::class.java.simpleName

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
