package app.bootstrap

import android.content.Context
import java.util.concurrent.Callable

/** State the SDK delegate hands to the rest of the start: whether its service is on, and the app context. */
object SdkGlobals {

    @JvmStatic
    val instance: SdkGlobals
        get() = this

    /** Whether the SDK service is on (set by the SDK delegate from its service config). */
    @Volatile
    @JvmStatic
    var enabled: Boolean = false

    /** Gives the app context to code that has none. */
    @Volatile
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    /** Whether the SDK's log lines are written: only while its service is on and the app logs. */
    fun shouldLog(): Boolean = enabled && app.logging.FileLogger.current()
}
