/*
 * Runs on the main thread and drops each task whose description matches the target from the video
 * clean view model's selected item. For each dropped task it updates the item's byte total, its
 * live data, the selection and event listeners, and then it fires the fragment's result callback.
 */
package app.cart.ui

import app.model.parcel.LinkEntry
import app.media.model2.DownloadTask
import app.typed.TypedItem
import app.selection.SelectionManager
import com.vellafen.module.mediaClean.VideoCleanFragment
import org.greenrobot.eventbus.EventBus as Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaCoroutine2(
    val parent: ShareTargetLoader.ShareTargetConsumer<*>,
    val iteratorRef: Ref.ObjectRef<*>,
    val target: LinkEntry?
) : suspend () -> Unit {
    // Removes the items matching the target from the current group on the main thread.
    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            val it = iteratorRef.element as Iterator<*>
            while (it.hasNext()) {
                val child = it.next() as DownloadTask
                // A null target skips every task, so the iterator is drained with no change and
                // only the final callback runs.
                val current = target ?: continue
                if (child.metadata!!.description != current.description) continue
                val videoFragment = parent.loader.fragment
                val parent = VideoCleanFragment.getViewModel(videoFragment).selectedItem
                // id is reduced as a running byte total; for example, 500 minus a 200-byte task
                // leaves 300.
                parent?.id = parent?.id!! - child.downloadedBytes
                (parent?.children as MutableList<DownloadTask>).remove(child)
                VideoCleanFragment.getViewModel(videoFragment).items.setValue(parent)
                SelectionManager.instance.deselect(child)
                val eventBus = Event.getDefault()
                // This posts once for each matched task, each time with the updated item.
                eventBus.post(TypedItem(2, VideoCleanFragment.getViewModel(videoFragment).selectedItem!!))
            }
            parent.loader.fragment.resultHolder?.invoke()
        }
    }
}
