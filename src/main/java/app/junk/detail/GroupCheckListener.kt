/*
 * Handles a tap on an entry row by flipping the entry's enabled flag, working out its group's lock
 * state again and rebuilding the list.
 */
package app.junk.detail

import android.view.View
import app.core.base.ui.ItemClickCallback
import app.download.model.FlaggedEntry
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupCheckListener(val owner: JunkDetailFragment) : ItemClickCallback.BucketListener{

    override fun onItemClick(viewBelongsTo: View, position: Int, item: Any){
        val itemData = item as FlaggedEntry
        val viewModel = owner.viewModel
        itemData.enabled = !itemData.enabled
        val group = itemData.source
        // The group is locked only when every tag is enabled, and null tags count as locked.
        group.isLocked = group.tags?.all{ it.enabled } ?: true
        viewModel.updateItems()
    }
}
