package app.cart.ui

import app.book.action.RemoveQueue
import app.media.model2.ValueConsumer
import app.model.parcel.LinkEntry
import app.selection.SelectionManager
import app.storage.ScopeHelper
import com.vellafen.module.mediaClean.VideoCleanFragment
import kotlin.jvm.internal.Ref

class ShareTargetLoader(
    private val fragment: VideoCleanFragment
) : Runnable {

    override fun run() {
        try {
            val list = mutableListOf<LinkEntry>()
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
        private val loader: ShareTargetLoader,
        private val list: MutableList<LinkEntry>
    ) : ValueConsumer {
        override fun accept(value: Any) {
            val delegate = value as LinkEntry
            val deferred = Ref.ObjectRef<Iterator<LinkEntry>>()
            deferred.element = list.iterator()
            ScopeHelper.launch(RemoveMediaCoroutine2(this, deferred, delegate, null))
        }
    }

}
