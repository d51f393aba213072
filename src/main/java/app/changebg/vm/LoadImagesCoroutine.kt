/*
 * Loads gallery images into the view model's LiveData and keeps them current. Each load posts the
 * query result, and the first run also registers a media store observer whose callback launches
 * load again in the view model's scope.
 */
package app.changebg.vm

import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.core.di.AppComponentHolder
import kotlinx.coroutines.launch

class LoadImagesCoroutine(private val viewModel: ImageGalleryViewModel) {
    suspend fun load() {
        viewModel.images.postValue(viewModel.queryImages())
        // This null check stops every reload from registering one more observer.
        if (viewModel.contentObserver == null) {
            val contentResolver = AppComponentHolder.baseAppComponent.context().contentResolver
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Reload the images whenever the media store reports a change
            val observer = MediaContentObserver({ viewModel.viewModelScope.launch { load() } }, Handler(Looper.getMainLooper()))
            contentResolver.registerContentObserver(uri, true, observer)
            viewModel.contentObserver = observer
        }
    }
}
