package app.ui.mvvm

import app.data.Sentinel
import app.framework.arch.component.lifecycle.viewmodel.base.AbstractViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Base ViewModel that provides finish event handling.
 */
abstract class BaseViewModel : AbstractViewModel() {

    val finishEvent = MutableLiveData<Boolean>()
    val contentEvent = MutableLiveData<Sentinel>()
}
