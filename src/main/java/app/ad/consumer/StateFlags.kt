package app.ad.consumer

/** A task that ProxyWorker runs, and schedules again while the task stays enabled. */
interface StateFlags {

    /** Runs the task once; true when it succeeded. */
    suspend fun loadState(): Boolean

    /** Told the outcome of the last run. */
    fun setEnabled(enabled: Boolean)

    /** Whether the task is to be scheduled again. */
    fun isEnabled(): Boolean

    /** Number of runs of this task so far, counting this one when [increment] is true. */
    fun countFor(increment: Boolean): Int

    /** Delay in milliseconds before the next run, given the run count. */
    fun delayFor(count: Int): Long
}
