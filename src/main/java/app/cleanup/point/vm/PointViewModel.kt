/*
 * Holds the point menu items and reloads them from a lazily built PointRepository inside
 * viewModelScope.
 */
package app.cleanup.point.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.mvvm.BaseViewModel
import app.download.model.TypeTag as MenuItem
import app.data.repository.PointRepository
import kotlinx.coroutines.launch

public class PointViewModel : BaseViewModel() {
    public val scenarioProvider: Lazy<PointRepository> = lazy(PointViewModelFactoryLambda)
    public val internalList: MutableLiveData<List<MenuItem>> = MutableLiveData()
    /**
     * menuList starts as the same LiveData object, so values set on internalList reach observers
     * of menuList until menuList is reassigned.
     */
    public var menuList: MutableLiveData<List<MenuItem>> = internalList

    /** Loads the points that still want fixing into [menuList]. */
    fun pointMenuList() {
        viewModelScope.launch {
            internalList.value = scenarioProvider.value.sceneListSource.value.loadItems()
        }
    }
}
