package app.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** ViewModel base whose work runs in [viewModelScope], so it stops when the ViewModel is cleared. */
abstract class BaseViewModel : ViewModel() {

    /** Runs [block] in this ViewModel's scope on the given [context] (e.g. a dispatcher). */
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context, block = block)

    /** Same as [launch]: runs [block] in this ViewModel's scope on [context]. */
    fun using(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(context, block)
}
