package gallery.repository

import android.content.Context

/** Loads the media buckets through the view model's repository. */
class GalleryBucketsCoroutine(
    val viewModel: MediaViewModel,
    val context: Context
) {

    suspend operator fun invoke() {
        viewModel.repository.getBuckets(context)
    }
}
