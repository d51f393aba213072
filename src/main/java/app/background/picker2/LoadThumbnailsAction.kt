/*
 * Starts ThumbnailLoadBlock in the lifecycleScope of the adapter's activity, which ties the
 * loading to that activity's lifecycle.
 */
package app.background.picker2

import androidx.lifecycle.lifecycleScope
import app.util.CoroutineUtils

class LoadThumbnailsAction(
    val adapter: ThumbnailAdapter
) : () -> Unit {
    override fun invoke() {
        CoroutineUtils.launch(adapter.activity.lifecycleScope, block = ThumbnailLoadBlock(this))
    }
}
