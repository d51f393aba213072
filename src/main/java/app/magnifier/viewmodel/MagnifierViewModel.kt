/*
 * Keeps an enabled flag mirrored into LiveData, alongside a separate busy flag.
 */
package app.magnifier.viewmodel

import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

class MagnifierViewModel : BaseViewModel() {
    var enabled = false
        set(value) {
            field = value
            // LiveData.setValue must run on the main thread.
            enabledLiveData.setValue(value)
        }

    val busy = MutableLiveData<Boolean>()
    val enabledLiveData = MutableLiveData<Boolean>()
}
