/*
 * Writes debug messages through one shared TagLogger, joining each tag and message with a single
 * space.
 */
package app.logging2

import app.core.base.common.util.log.TagLogger

object AppLog {
    @JvmField
    val logger = TagLogger.create(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 101))

    @JvmStatic
    fun log(tag: String, msg: String) {

        logger.debug(tag + " " + msg)
    }
}
