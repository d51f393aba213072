/*
 * On click, queues a recycle job for the item currently previewed on a background coroutine. Then,
 * on the main thread, it removes that item from the shared selection, posts a flag event and opens
 * a dialog.
 */
package app.gallery.ui

import android.view.View
import app.gallery.deletion.ItemWrapper
import app.gallery.deletion.RecycledFileJob
import app.gallery.ui2.FlagValue
import app.ui.media.queue.ItemSelection
import app.ui.media.queue.Task
import app.ui.media.queue.TaskQueue
import gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import org.greenrobot.eventbus.EventBus

class PreviewClickListener2(
    val activity: PreviewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        GlobalScope.launch {
            // 使用封装的TaskQueue
            val jobQueue = TaskQueue().apply {
                val fileToDelete = ItemWrapper(activity.items[activity.currentPosition])
                enqueue(RecycledFileJob(Task.Wrapper(fileToDelete.item)))
            }

            // Selection, event and dialog work happens on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                // 使用封装的ItemSelection
                activity.items[activity.currentPosition].apply {
                    ItemSelection.getInstance().removeSelection(this)
                    EventBus.getDefault()
                        .post(FlagValue(true))
                }

                // Both preset callbacks return without doing anything when invoked.
                PreviewActivity.showDialog(activity,
                    oOOooOoo.oo00000O(byteArrayOf(), 107),
                    PreviewIndexLambda.FIRST,
                    PreviewIndexLambda.SECOND
                )
            }
        }
    }
}
