/*
 * Copies the current selection into a snapshot list, gives the fragment a new RemoveQueue and
 * enqueues that snapshot with a callback. When the queue delivers a result, the callback hands an
 * iterator over the same snapshot plus that result to removeMediaCoroutine, launched through
 * ScopeHelper. Any exception in run is swallowed, so a failure reports nothing.
 */
package app.cart.ui

import androidx.fragment.app.FragmentActivity
import app.book.action.RemoveQueue
import app.selection.SelectionManager
import app.model.parcel.LinkEntry as CleanInfo
import app.media.model2.DownloadTask
import app.media.model2.ValueConsumer
import app.storage.ScopeHelper
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class LoadItemsTask(val fragment: ImgCleanFragment) :
    Runnable {
    override fun run() {
        try {
            // Copying keeps later selection changes out of the list being processed.
            val selectedTask: MutableList<DownloadTask> = ArrayList()
            selectedTask.addAll(SelectionManager.instance.selected)
            this.fragment.cleanModel = RemoveQueue()
            val queue: RemoveQueue? = this.fragment.cleanModel
            if (queue != null) {
                val requireActivity: FragmentActivity = this.fragment.requireActivity()
                queue.enqueue(requireActivity, selectedTask, LoadItemsCallback(selectedTask))
            }
        } catch (ignored: Exception) {
        }
    }

    inner class LoadItemsCallback(
        val list: MutableList<DownloadTask>
    ) : ValueConsumer<CleanInfo> {
        override fun accept(cleanInfo: CleanInfo?) {
            val info = cleanInfo as CleanInfo?
            val ref = Ref.ObjectRef<Iterator<DownloadTask>>()
            ref.element = this.list.iterator()
            ScopeHelper.launch { removeMediaCoroutine(this@LoadItemsTask, ref, info) }
        }

    }
}
