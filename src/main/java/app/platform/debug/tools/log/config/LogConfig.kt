package app.platform.debug.tools.log.config

import app.logging.core.LogFacade

/** Whether log lines are written: the app's log facade is on and has a sink to write to. */
object LogConfig {
    @JvmStatic
    fun isLoggable(level: Int): Boolean = LogFacade.instance.enabled && LogFacade.instance.value != null
}
