/*
 * Handles a tap on a download task's box by repainting the box for the state it is about to enter.
 * It then toggles the task in the shared SelectionManager and asks the adapter to rebind that row
 * so the rest of the row catches up.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.R
import app.media.model2.DownloadTask
import app.selection.SelectionManager
import app.cleanup.base.databinding.CleanupBoxHolder
import kotlin.jvm.internal.Ref

/**
 * selected is a shared mutable holder read on each click, so the branch follows its current value
 * rather than the value it had at construction.
 */
internal class CleanupBoxClickListener(
    private val viewHolder: AdapterViewHolder,
    private val selected: Ref.BooleanRef,
    private val item: DownloadTask,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The box shows the state it is switching to before the selection is toggled
        if (selected.element) {
            val binding1 = viewHolder.binding
            (binding1 as CleanupBoxHolder).box
                .setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            val binding = viewHolder.binding
            (binding as CleanupBoxHolder).box
                .setBackgroundResource(
                    R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.instance.toggle(item)
        // layoutPosition is read at click time, so the rebind targets the row where the holder
        // currently sits.
        viewHolder.binder.getAdapter().notifyItemChanged(viewHolder.layoutPosition)
    }
}
