package app.base.ui.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/** A start-up timeout run in [scope]. */
class StartupTimeout(val scope: CoroutineScope) {

    /** A timeout that can be settled before it fires. */
    class CountCheckRunnableJob {
        val cancelled = AtomicBoolean(false)
    }
}

/** Waits [timeoutMillis], then runs [onTimeout] unless [job] was settled meanwhile. */
class TimeoutLaunchBlock(
    val timeout: StartupTimeout,
    val timeoutMillis: Long,
    val job: StartupTimeout.CountCheckRunnableJob,
    val onTimeout: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (job.cancelled.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}

/** A step of the start that launches its work. */
abstract class ContinuationTask {
    abstract fun launchAd()
}
