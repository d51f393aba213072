package app.cleanup.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media2.MediaItem
import app.cleanup.list.AppCleanupAdapter
import java.math.BigDecimal

class CleanupStateViewModel : ViewModel {
    var statusText: MutableLiveData<String?>
    var message: MutableLiveData<String?>
    var selectedTypes: MutableLiveData<MutableSet<MediaItem>?>
    var totalSize: MutableLiveData<BigDecimal?>
    var loading: MutableLiveData<Boolean?>
    var itemModels: MutableMap<Int, AppCleanupAdapter?> = mutableMapOf()
    val itemVisibility: MutableMap<Int, Boolean?> = mutableMapOf()
    var visibilityState: MutableLiveData<MutableMap<Int, Boolean?>?> = MutableLiveData(mutableMapOf())

    fun setItemVisible(index: Int, value: Boolean) {
        itemVisibility[index] = value
        visibilityState.value = itemVisibility
    }

    val checkedKeys: MutableMap<String?, Boolean?> = mutableMapOf()

    constructor() : super() {
        this.statusText = MutableLiveData("")
        this.message = MutableLiveData("")
        this.selectedTypes = MutableLiveData(mutableSetOf<MediaItem>())
        this.totalSize = MutableLiveData(BigDecimal(0L))
        this.loading = MutableLiveData(false)
    }
    // The same state under the names the app manager's pages and listeners use.

    /** The user apps the manager lists (the size page loads them; every page shows them). */
    val installedApps: MutableLiveData<MutableSet<MediaItem>?> get() = selectedTypes
    val selectedItems: MutableLiveData<MutableSet<MediaItem>?> get() = selectedTypes

    /** The sort chosen in the tab popups: key 1..6 (3/4 size, 5/6 install time, 1/2 use) -> on. */
    val sortStates: MutableLiveData<MutableMap<Int, Boolean?>?> get() = visibilityState
    val sortFlags: MutableLiveData<MutableMap<Int, Boolean?>?> get() = visibilityState
    val filterState: MutableLiveData<MutableMap<Int, Boolean?>?> get() = visibilityState
    val selectionMap: MutableLiveData<MutableMap<Int, Boolean?>?> get() = visibilityState

    fun setSortFlag(index: Int, value: Boolean) = setItemVisible(index, value)
    fun setChecked(index: Int, value: Boolean) = setItemVisible(index, value)

    /** Turns on the page's default sort [index]; the page observing the sort state re-sorts its apps. */
    fun loadApps(index: Int, refresh: Boolean) = setItemVisible(index, refresh)

    /** The adapter of each page by its key. */
    val adapters: MutableMap<Int, AppCleanupAdapter?> get() = itemModels

    /** The search keyword typed in the title bar. */
    val searchKeyword: MutableLiveData<String?> get() = statusText

    /** The text of the uninstall button (selected size). */
    val mSearchQuery: MutableLiveData<String?> get() = message

    /** Checked state of each app by package name. */
    val selectedStates: MutableMap<String?, Boolean?> get() = checkedKeys
    val checkedStates: MutableMap<String?, Boolean?> get() = checkedKeys

    /** True when the pages must clear their search field on resume. */
    val resetSearch: MutableLiveData<Boolean?> = MutableLiveData(false)
}
