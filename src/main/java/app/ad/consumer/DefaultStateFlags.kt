package app.ad.consumer

import java.util.concurrent.ConcurrentHashMap

/**
 * Base of the tasks run by ProxyWorker. A task overrides [loadState] (or [doWork]);
 * it repeats while [isEnabled] (by default [isRepeatable]) holds, after [delayFor] (by default [nextDelay]).
 */
abstract class DefaultStateFlags : StateFlags {

    override suspend fun loadState(): Boolean = doWork()

    /** The task's work; true when it succeeded. A task with nothing to do has succeeded. */
    open suspend fun doWork(): Boolean = true

    /** Hook for tasks that keep track of their runs; the default keeps nothing. */
    override fun setEnabled(enabled: Boolean) {
    }

    override fun isEnabled(): Boolean = isRepeatable()

    open fun isRepeatable(): Boolean = true

    override fun countFor(increment: Boolean): Int {
        val key = javaClass.name
        val count = (runCounts[key] ?: 0) + if (increment) 1 else 0
        runCounts[key] = count
        return count
    }

    override fun delayFor(count: Int): Long = nextDelay(count)

    open fun nextDelay(index: Int): Long = DEFAULT_DELAY_MS

    companion object {
        private const val DEFAULT_DELAY_MS = 60 * 60 * 1000L

        // ProxyWorker makes a new instance for every run, so the counts are kept per class.
        private val runCounts = ConcurrentHashMap<String, Int>()
    }
}
