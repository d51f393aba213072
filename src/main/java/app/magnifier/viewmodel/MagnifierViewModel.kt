package app.magnifier.viewmodel

import app.ui.mvvm.BaseViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

class MagnifierViewModel : BaseViewModel() {
    var enabled = false
        set(value) {
            field = value
            enabledLiveData.ooOOoOo0(value)
        }

    val busy = ooO0O0O<Boolean>()
    val enabledLiveData = ooO0O0O<Boolean>()
}
