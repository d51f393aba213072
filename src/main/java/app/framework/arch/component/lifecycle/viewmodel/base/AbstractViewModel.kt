package app.framework.arch.component.lifecycle.viewmodel.base

import androidx.lifecycle.ViewModel

/**
 * Base ViewModel; subclasses let go of what they hold in [onClear].
 */
abstract class AbstractViewModel : ViewModel() {

    /** Called once when the ViewModel is cleared. */
    open fun onClear() {}

    override fun onCleared() {
        super.onCleared()
        onClear()
    }
}
