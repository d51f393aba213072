/*
 * Logs the current pending count and resumes the waiting coroutine with true only once that count
 * is zero or below.
 */
package app.splash.ads

import app.network.session.PermissionHelper
import app.util.text.codec.cipher.StringCipher
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountCheckRunnable(val pendingCount: AtomicInteger, val continuation: Continuation<Boolean>): Runnable {
    override fun run() {
        PermissionHelper.getRequestFragment().log(StringCipher.decode(byteArrayOf(), 158) + pendingCount.get())
        if (pendingCount.get() <= 0) {
            continuation.resume(true)
        }
    }
}
