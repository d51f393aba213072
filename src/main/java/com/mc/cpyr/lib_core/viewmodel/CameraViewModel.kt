package com.mc.cpyr.lib_core.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.camera.cartoon.vm.ChangeBgMainViewModel
import app.image.model.TemplateList
import app.image.model.repository.TemplateRepository
import com.mc.cpyr.lib_base.base.CompleteState
import com.mc.cpyr.lib_base.base.ErrorState
import com.mc.cpyr.lib_base.base.LoadState
import com.mc.cpyr.lib_base.base.LoadingState
import kotlinx.coroutines.Dispatchers

/**
 * View model of the magic-camera home: loads the background templates ([tabData]), reports the
 * load in [loadState], and gives the template types, in their server order, as the page titles
 * ([pageData]) once [collectTypes] is handed the templates.
 */
class CameraViewModel : BaseViewModel() {

    private val repo by lazy { TemplateRepository() }

    /** The loaded templates. */
    val tabData = MutableLiveData<TemplateList>()

    /** The distinct template types, sorted by their type order: one page each. */
    val pageData = MutableLiveData<List<String>>()

    val loadState = MutableLiveData<LoadState>()

    init {
        loadTemplates()
    }

    /** Fetches the templates; the state goes loading, then complete, or error when none came. */
    fun loadTemplates() {
        loadState.postValue(LoadingState)
        launch(Dispatchers.IO) {
            val list = repo.fetchTemplates()
            if (list.imgArr.isNullOrEmpty()) {
                loadState.postValue(ErrorState(null))
            } else {
                tabData.postValue(list)
                loadState.postValue(CompleteState)
            }
        }
    }

    /** Posts the distinct types of [list], sorted by their type order, as [pageData]. */
    fun collectTypes(list: TemplateList) {
        val types = list.imgArr.orEmpty()
            .distinctBy { it.type }
            .sortedWith(ChangeBgMainViewModel.SortByOrderComparator())
            .map { it.type.orEmpty() }
        pageData.postValue(types)
    }
}
