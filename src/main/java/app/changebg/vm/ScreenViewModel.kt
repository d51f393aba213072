package app.changebg.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.base.livedata.Resource
import app.face.model.FaceCrop
import app.download.util.DownloadLogger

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

    /** Path of the photo being edited. */
    val imagePath = MutableLiveData<String>()

    /** Path of a newly picked photo, whose portrait is then cut out. */
    val backgroundChange = MutableLiveData<String>()

    /** Cuts the portrait out of [image] (Base64) through the segmentation service; the result goes to [title]. */
    suspend fun loadDetail(image: String) {
        try {
            SegmentPortraitPic(this, image).segmentPortraitPic()
        } catch (e: Exception) {
            DownloadLogger.logger().log(e.toString())
        }
    }
}
