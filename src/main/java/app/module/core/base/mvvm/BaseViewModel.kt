package app.module.core.base.mvvm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** ViewModel base of the game modules: [launchTask] runs work in the ViewModel's scope (main thread), stopped when it is cleared. */
abstract class BaseViewModel : app.ui.mvvm.BaseViewModel() {

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
