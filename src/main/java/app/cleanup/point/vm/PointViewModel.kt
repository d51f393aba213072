package app.cleanup.point.vm

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel
import app.data.model.MenuItem
import app.data.repository.PointRepository

public class PointViewModel : BaseViewModel() {
    public val scenarioProvider: Lazy<PointRepository> = lazy(PointViewModelFactoryLambda)
    public val internalList: MutableLiveData<List<MenuItem>> = MutableLiveData()
    public var menuList: MutableLiveData<List<MenuItem>> = internalList
}
