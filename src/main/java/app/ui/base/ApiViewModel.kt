package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {

    // Runs the block in viewModelScope; any error is printed and swallowed.
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
