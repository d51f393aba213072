/*
 * A Runnable that copies the current selection into a new list, installs a fresh RemoveQueue as
 * the fragment's cleanViewModel, and enqueues that list with the activity and a consumer. When the
 * queue delivers a LinkEntry, the consumer launches RemoveMediaCoroutine2 with an iterator over
 * that same list.
 */
package app.cart.ui

import app.book.action.RemoveQueue
import app.media.model2.ValueConsumer
import app.model.parcel.LinkEntry
import app.selection.SelectionManager
import app.storage.ScopeHelper
import com.vellafen.module.mediaClean.VideoCleanFragment
import kotlin.jvm.internal.Ref

class ShareTargetLoader(
    val fragment: VideoCleanFragment
) : Runnable {

    override fun run() {
        try {
            val list = mutableListOf<app.media.model2.DownloadTask>()
            // Filling a separate list means the enqueue and the later coroutine work on the
            // selection as it was at this moment.
            list += SelectionManager.instance.selected
            fragment.cleanViewModel = RemoveQueue()
            val queue = fragment.cleanViewModel
            if (queue != null) {
                queue.enqueue(
                    fragment.requireActivity(),
                    list,
                    ShareTargetConsumer<Any>(this, list)
                )
            }
        } catch (e: Exception) {
        }
    }

    class ShareTargetConsumer<T>(
        val loader: ShareTargetLoader,
        private val list: MutableList<app.media.model2.DownloadTask>
    ) : ValueConsumer<LinkEntry> {
        override fun accept(value: LinkEntry?) {
            val delegate = value as LinkEntry?
            val deferred = Ref.ObjectRef<Iterator<app.media.model2.DownloadTask>>()
            // Each accept builds a new iterator over the shared list, so every delivered entry
            // walks the list from its start.
            deferred.element = list.iterator()
            ScopeHelper.launch(RemoveMediaCoroutine2(this, deferred, delegate))
        }
    }

}
