package app.console.props

import app.ui.mvvm.BaseViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

class ConsoleFlagViewModel : BaseViewModel() {
    val resultLiveData = ooO0O0O<Boolean>()
}
