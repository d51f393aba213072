package app.work.step.core.impl.steps

/** One step of work that runs as a suspending call. */
interface Runner {
    suspend fun runStep()
}
