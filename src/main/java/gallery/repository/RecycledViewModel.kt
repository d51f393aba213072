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


    // Puts the binned items back into the media store and drops them from the bin, one job each, in order.
    fun restore(items: List<MediaItem>) {
        runJobs(items) { app.gallery.deletion.RecycledFileJob(app.ui.media.queue.Task.Wrapper(it)) }
    }

    // Deletes the binned items' backup files and their rows for good, one job each, in order.
    fun remove(items: List<MediaItem>) {
        runJobs(items) { app.gallery.deletion.CompletelyDeleteJob(app.ui.media.queue.Task.Wrapper(it)) }
    }

    private fun runJobs(items: List<MediaItem>, job: (MediaItem) -> app.ui.media.queue.Task) {
        val targets = ArrayList(items)
        app.ui.media.queue.ItemSelection.getInstance().updateSelection(targets, true)
        viewModelScope.launch(Dispatchers.IO) {
            val queue = app.ui.media.queue.TaskQueue()
            targets.forEach { queue.enqueue(job(it)) }
        }
    }

    class RecycledViewModelFactory(val repository: MediaRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
