/*
 * Suspending step that reads the session's delayedLogout interval, logs it, and waits that many
 * milliseconds.
 */
package app.network.session

import app.util.CoroutineUtils
import app.crashreport.LogHelper
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class InitSdkCoroutine(
    private val helper: ConnectionSession
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val delay = helper.delayedLogout()
        LogHelper.logDebug(
            oOOooOoo.oo00000O(byteArrayOf(), 182),
            StringCipher.decode(byteArrayOf(), 164) + delay
        )
        CoroutineUtils.delayMillis(delay)
        // Only after that wait does it update the session's refresh state, passing true as the
        // extra argument.
        helper.updateViewModelRefreshState(oOOooOoo.oo00000O(byteArrayOf(), 237), true)
    }
}
