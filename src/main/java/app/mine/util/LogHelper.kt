/*
 * Sends tagged messages to a single logger that is created when the object is first used.
 */
package app.mine.util

import app.log.file.AppEnvironment

object LogHelper {
    private val logger: AppEnvironment.DefaultTypeRegistry =
        AppEnvironment.create(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 87))

    fun log(tag: String, message: String) {
        // The tag and message are joined by one space into a single entry.
        logger.write("$tag $message")
    }



}
