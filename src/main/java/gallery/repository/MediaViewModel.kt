/*
 * Holds a GalleryRepository and re-exposes its media and bucket state as LiveData; the nested
 * factory builds it so ViewModelProvider can supply the repository.
 */
package gallery.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.parcel.LinkEntry
import app.model.parcel.ListEntry
import app.ui.mvvm.BaseViewModel

class MediaViewModel(
    val repository: GalleryRepository
) : BaseViewModel() {
    companion object {
        const val DEFAULT_ID = 0
    }

    val galleryMedia: MutableLiveData<MutableList<LinkEntry>> = repository.mediaState
    /**
     * Refers to the repository's bucket state itself, so changes there appear here.
     */
    val recycledMedia: MutableLiveData<MutableList<ListEntry>> = repository.bucketsState

    class MediaViewModelFactory(val repository: GalleryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every requested class receives a MediaViewModel.
            @Suppress("UNCHECKED_CAST")
            return MediaViewModel(repository) as T
        }
    }
}
