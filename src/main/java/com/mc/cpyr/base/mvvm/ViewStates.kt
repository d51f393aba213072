package com.mc.cpyr.base.mvvm

/** The loading state of a page's data, as its views observe it. */
abstract class ViewState

/** The data is being loaded. */
object LoadingState : ViewState()

/** Loading failed with [error]. */
class ErrorState(val error: Throwable? = null) : ViewState()

/** The data was loaded but holds nothing. */
object EmptyState : ViewState()

/** The data was loaded. */
object SuccessState : ViewState()
