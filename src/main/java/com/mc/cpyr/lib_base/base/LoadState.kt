package com.mc.cpyr.lib_base.base

/** The state of a page's data load, as a view model reports it. */
sealed class LoadState

/** The data is being loaded. */
object LoadingState : LoadState()

/** The data has been loaded. */
object CompleteState : LoadState()

/** Loading the data failed with [message]. */
class ErrorState(val message: String?) : LoadState()
