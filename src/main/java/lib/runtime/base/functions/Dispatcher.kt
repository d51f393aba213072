package lib.runtime.base.functions

/** Where a piece of work runs. */
fun interface Dispatcher {
    fun dispatch(task: Runnable)
}
