/*
 * Logs two strings joined by one space through a single logger created when the object loads.
 */
package app.util2

import base.log.util.LogUtil

object DebugLog {
    private val logger: LogUtil.Logger =
        LogUtil.getLogger(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 157))

    fun logPair(first: String, second: String) {
        logger.log(first + " " + second)
    }
}
