package app.ui.mvvm

import app.data.Sentinel
import app.framework.arch.component.lifecycle.viewmodel.base.AbstractViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

/**
 * Base ViewModel that provides finish event handling.
 */
abstract class BaseViewModel : AbstractViewModel() {

    val finishEvent = ooO0O0O<Boolean>()
    val contentEvent = ooO0O0O<Sentinel>()
}
