/*
 * Handles taps on a group row. The check icon toggles the group and all its tags together, while
 * any other view toggles isRead, which the view model uses to decide whether the group is
 * expanded.
 */
package app.junk.detail

import android.view.View
import app.core.base.ui.ItemClickCallback
import app.junk.ui.R
import app.download.model.ChapterInfo
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ItemClickListener(val owner: JunkDetailFragment): ItemClickCallback.BucketListener{

    override fun onItemClick(viewBelongsTo: View, position: Int, item: Any){
        val itemData = item as ChapterInfo
        val viewModel = owner.viewModel
        if (viewBelongsTo.id == R.id.item_check_iv){
            itemData.isLocked = !itemData.isLocked
            // Tags take the group's new state, so the all-enabled check in GroupCheckListener
            // agrees afterwards.
            itemData.tags?.forEach{
                it.enabled = itemData.isLocked
            }
            viewModel.updateItems()
        }else{
            itemData.isRead = !itemData.isRead
            viewModel.updateItems()
        }
    }
}
