package app.console

import android.content.pm.ApplicationInfo
import app.bootstrap.AppBootstrap
import app.config.install.InstallTracker
import app.core.di.AppComponentHolder
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.AppCfgState
import java.util.Optional

/**
 * What the developer console shows of the app's environment: its names and ids (from the app
 * info the start set up), its build, the console's debug and verbose flags (kept across launches,
 * set in the flags dialog) and the state of the start's config load.
 */
object AppEnvironment {
    private const val DEBUG_KEY = "console_debug"
    private const val VERBOSE_KEY = "console_verbose"

    /** The environment the app runs in. */
    val env = Env()

    /** The states of the config loads; [Env.cfgIndex] picks the one shown. */
    internal val cfgStateHolder by lazy { CfgStateHolder() }

    fun appName(): String = AppBootstrap.appInfo.getAppName()

    fun channel(): String = AppBootstrap.appInfo.getChannel()

    fun uid(): String = AppBootstrap.appInfo.getUid()

    /** The app id and key the vendor SDK is started with. */
    fun sdkInfo(): CharSequence = "${AppBootstrap.appInfo.getAppId()}/${AppBootstrap.appInfo.getAppKey()}"

    /** Whether the build is debuggable. */
    fun debugInfo(): CharSequence = isDebuggable().toString()

    fun isDebug(): Boolean = MMKV.defaultMMKV().decodeBool(DEBUG_KEY, false)

    fun setDebug(debug: Boolean) {
        MMKV.defaultMMKV().encode(DEBUG_KEY, debug)
    }

    fun isVerbose(): Boolean = MMKV.defaultMMKV().decodeBool(VERBOSE_KEY, false)

    fun setVerbose(verbose: Boolean) {
        MMKV.defaultMMKV().encode(VERBOSE_KEY, verbose)
    }

    /** When the app was first installed (epoch millis). */
    fun firstLaunchTime(): Optional<Long> = Optional.of(InstallTracker.getInstallTimeAsync().blockingGet())

    private fun isDebuggable(): Boolean =
        AppComponentHolder.baseAppComponent.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The build environment: its name, the project the server serves it under and its debug flag. */
    class Env {
        fun envName(): String = if (isDebuggable()) "debug" else "release"

        fun serverName(): String = AppBootstrap.appInfo.getProjectId()

        fun debugFlag(): Int = if (isDebug()) 1 else 0

        /** The config load that the console shows. */
        fun cfgIndex(): Int = 0
    }

    /** One state per config load, read through the app info's flag checker. */
    internal class CfgStateHolder {
        val states = listOf(AppCfgState(AppBootstrap.appInfo.getFlagChecker()))
    }
}
