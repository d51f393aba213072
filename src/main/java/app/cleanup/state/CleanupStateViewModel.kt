package app.cleanup.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media2.MediaItem
import app.cleanup.list.AppCleanupAdapter
import java.math.BigDecimal

class CleanupStateViewModel : ViewModel {
    var statusText: MutableLiveData<String?>
    var message: MutableLiveData<String?>
    var selectedTypes: MutableLiveData<MutableSet<MediaItem?>?>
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
        this.selectedTypes = MutableLiveData(mutableSetOf<MediaItem?>())
        this.totalSize = MutableLiveData(BigDecimal(0L))
        this.loading = MutableLiveData(false)
    }
}
