package gallery.repository

import android.content.Context

/** Loads the media data through the view model's repository. */
class GalleryMediaCoroutine(
    val viewModel: MediaViewModel,
    val context: Context,
    val bucketId: String,
    val limit: Int,
    val offset: Int,
    val sortOrder: String
) {

    suspend operator fun invoke() {
        viewModel.repository.getMediaData(context, bucketId, limit, offset, sortOrder)
    }
}
