/*
 * Holds sort state shared by the media screen and its sort controls. It keeps LiveData streams for
 * sort types, sort changes and navigation entries, plus a plain sortType and selected entry that
 * observers read directly.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.mvvm.BaseViewModel
import app.media.model2.NavigationEntry
import app.cleanup.ui.model.SortChange

/**
 * 排序的视图模型。
 * selectedItem 选中的资源项。
 */
class SortViewModel : BaseViewModel() {
    var sortTypes = MutableLiveData<Int>()
    var listeners = MutableLiveData<SortChange>()
    var items = MutableLiveData<NavigationEntry>()
    /**
     * PageStateObserver handles 2 and 4 as separate cases. The starting 0 gets the default
     * description.
     */
    var sortType = 0
    var selectedItem: NavigationEntry? = null

    @Suppress("UNCHECKED_CAST")
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SortViewModel() as T

    }
}
