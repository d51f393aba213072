/*
 * Hands out a dispatcher that queues every task onto one shared background thread.
 */
package lib.runtime.base.dispatch

import lib.runtime.base.functions.Dispatcher
import java.util.concurrent.Executors

object Dispatchers {
    /**
     * One thread, so queued tasks run one at a time, in the order they were dispatched.
     */
    private val background = Executors.newSingleThreadExecutor()

    /** Runs work on one background thread. */
    @JvmField
    val defaultDispatcher: Dispatcher = Dispatcher { background.execute(it) }
}
