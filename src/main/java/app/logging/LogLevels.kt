package app.logging

import app.platform.debug.tools.log.config.LogConfig

/** Whether lines of the log [level] are written. */
fun isLogEnabled(level: Int): Boolean = LogConfig.isLoggable(level)
