package app.changebg.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.base.livedata.Resource
import app.face.model.FaceCrop

/**
 * ScreenViewModel.kt
 *
 * Holds the LiveData state observed by the screen.
 */
class ScreenViewModel : BaseViewModel() {
    val items = MutableLiveData<Resource<FaceCrop>>()
    val subtitle = MutableLiveData<String>()
    var image = MutableLiveData<Bitmap>()
    var title = MutableLiveData<String>()
    var label = MutableLiveData<String>()
    var description = MutableLiveData<String>()
}
