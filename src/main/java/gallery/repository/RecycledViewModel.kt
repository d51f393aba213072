package gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.media.model.MediaItem
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(
    val repository: MediaRepository
) : BaseViewModel() {


    val galleryMedia: LiveData<List<MediaItem>> = repository.galleryMedia
    val recycledMedia: LiveData<List<MediaItem>> = repository.recycledMedia

    fun insert(item: MediaItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    // The recycled list for the matching key, the gallery list for any other name.
    fun selectMedia(name: String): LiveData<List<MediaItem>> =
        when (name) {
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 148) -> recycledMedia
            else -> galleryMedia
        }


    class RecycledViewModelFactory(val repository: MediaRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
