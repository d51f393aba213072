/*
 * Holds an integer LiveData that is created only on first access.
 */
package app.magnifier.viewmodel

import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

class LazyLiveDataHolder : BaseViewModel() {
    val lazyData: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData() }
}
