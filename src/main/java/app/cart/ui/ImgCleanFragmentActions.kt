package app.cart.ui

import app.media.ok.MediaCleanActivity
import app.selection.SelectionManager

// What the picture page's delete flow asks of its page while the selected pictures are removed.

/** Shows [title] as the page's title (the media clean screen's toolbar) while the removal runs. */
fun ImgCleanFragment.setTitle(title: String) {
    val host = requireActivity()
    host.title = title
    (host as? MediaCleanActivity)?.binding?.titleBar?.toolbar?.title = title
}

/** Lets the delete and share buttons take clicks, or not. */
fun ImgCleanFragment.setLoading(clickable: Boolean) {
    val binding = ImgCleanFragment.getBinding(this)
    binding.tvDelete.isClickable = clickable
    binding.tvClean.isClickable = clickable
}

/** The removal is done: the pending task is dropped and the buttons follow the selection again. */
fun ImgCleanFragment.onRemoveFinished() {
    pendingTask = null
    if (view != null) setLoading(SelectionManager.instance.selected.isNotEmpty())
}
