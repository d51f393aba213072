package app.background.picker2

import androidx.lifecycle.lifecycleScope
import app.coroutine.CoroutineUtils

class LoadThumbnailsAction(
    val adapter: ThumbnailAdapter
) : () -> Unit {
    override fun invoke() {
        CoroutineUtils.launch(adapter.activity.lifecycleScope, block = ThumbnailLoadBlock(this, null))
    }
}
