/*
 * Loads the image list into the view model's LiveData and, on the first call, registers a media
 * store observer so that any later change to external images reloads the list in viewModelScope.
 */
package app.photo.list

import android.content.ContentResolver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun PhotoViewModel.loadImageCoroutine() {
    val photos = queryImages()
    images.value = photos
    // The observer is registered only once; reloads triggered by the observer find it set and just
    // query again.
    if (observer == null) {
        val contentResolver: ContentResolver = getContext().contentResolver
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Reload the images whenever the media store content changes
        val contentObserver = ContentChangeObserver({ _ ->
            viewModelScope.launch {
                loadImageCoroutine()
            }
        }, Handler())
        // Passing true also reports changes to URIs below the images collection.
        contentResolver.registerContentObserver(uri, true, contentObserver)
        observer = contentObserver
    }
}
