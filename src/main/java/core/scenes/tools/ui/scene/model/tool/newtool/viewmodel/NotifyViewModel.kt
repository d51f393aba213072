package core.scenes.tools.ui.scene.model.tool.newtool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseViewModel

/** State of the notification cleaner's page. */
class NotifyViewModel : BaseViewModel() {

    /** Whether the clean button is enabled (some notifications are selected). */
    val enabled = MutableLiveData<Boolean>()

    /** Set when the selection changed, so the page checks what is selected. */
    val selectAll = MutableLiveData<Boolean>()

    /** Set while a clean-up runs. */
    val busy = MutableLiveData<Boolean>()

    /** Set when the clean-up's progress moved. */
    val progressUpdated = MutableLiveData<Boolean>()

    /** Whether every row is selected (the select-all toggle). */
    var checked2 = false

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }
}

/** Makes the [NotifyViewModel]. */
class NotifyViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotifyViewModel() as T
}
