/*
 * Exposes gallery media state from a repository and starts repository loads in the view model's
 * coroutine scope. Results arrive through the shared media state, not as return values.
 */
package app.magnifier.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.model.parcel.LinkEntry
import gallery.repository.GalleryRepository
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class PictureMagnifierViewModel(private val repository: GalleryRepository) : BaseViewModel() {

    /**
     * Read once at construction, so observers watch whatever the repository posts there.
     */
    val buckets = repository.mediaState

    fun getBuckets(context: Context) {
        viewModelScope.launch {
            repository.getBuckets(context)
        }
    }

    fun getMediaData(context: Context, bucketId: String, offset: Int, limit: Int, mode: String) {
        viewModelScope.launch {
            repository.getMediaData(context, bucketId, offset, limit, mode)
        }
    }

    class MediaViewModelFactory(private val repository: GalleryRepository) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PictureMagnifierViewModel(repository) as T
        }
    }
}
