package app.magnifier.viewmodel

import app.ui.mvvm.BaseViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

class LazyLiveDataHolder : BaseViewModel() {
    val lazyData: Lazy<ooO0O0O<Int>> = lazy { ooO0O0O() }
}
