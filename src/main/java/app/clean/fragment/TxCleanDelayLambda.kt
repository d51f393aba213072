/*
 * Suspending function object that waits 700 milliseconds, then returns true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

class TxCleanDelayLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
