package app.cart.ui

import app.model.parcel.LinkEntry
import app.media.model2.DownloadTask
import app.typed.TypedItem
import app.selection.SelectionManager
import com.vellafen.module.mediaClean.VideoCleanFragment
import events.bus.core.Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaCoroutine2(
    val parent: ShareTargetConsumer,
    val iteratorRef: Ref.ObjectRef<*>,
    val target: LinkEntry?
) : suspend () -> Unit {
    // Removes the items matching the target from the current group on the main thread.
    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            val it = iteratorRef.element as Iterator<*>
            while (it.hasNext()) {
                val child = it.next() as DownloadTask
                val current = target ?: continue
                if (child.metadata!!.key != current.key) continue
                val videoFragment = parent.fragment.videoFragment
                val parent = VideoCleanFragment.getViewModel(videoFragment).current
                parent?.id = parent?.id!! - child.downloadedBytes
                (parent?.children as MutableList<DownloadTask>).remove(child)
                VideoCleanFragment.getViewModel(videoFragment).mediaState.setValue(parent)
                SelectionManager.instance.deselect(child)
                val eventBus = Event.getDefault()
                eventBus.post(TypedItem(2, VideoCleanFragment.getViewModel(videoFragment).current!!))
            }
            parent.fragment.videoFragment.resultHolder()
        }
    }
}
