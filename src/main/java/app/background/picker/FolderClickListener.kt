/*
 * Handles a tap on a folder row: it marks that row as selected, redraws the list and hands the
 * folder to the adapter's listener.
 */
package app.background.picker

import android.view.View
import app.folder.picker.model.FolderInfo

class FolderClickListener(
    private val adapter: FolderAdapter,
    private val holder: FolderAdapter.FolderViewHolder,
    private val folder: FolderInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is read at click time, so it reflects moves made after the row was bound.
        adapter.selectedPosition = holder.adapterPosition
        // A full refresh rebinds the previously marked row so its mark hides.
        adapter.notifyDataSetChanged()
        
        // Callback logic
        adapter.listener?.onFolderSelected(folder)
    }
}
