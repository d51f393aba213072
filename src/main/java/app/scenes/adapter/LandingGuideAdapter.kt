/*
 * Shows landing guide rows in a RecyclerView list of ScenesLandingBase items. Each row is inflated
 * from the guide layout, and bind fills its icon from the item's warning icon and its button,
 * title and description from the item's scene info. Clicks on the row or its button go through
 * onDebouncedClick and then, only when a listener is set, to onItemClick with the clicked view,
 * the holder's layout position and the item at that position.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.session.onDebouncedClick
import app.scenes.LayoutIds
import app.scenes.databinding.LandingGuideBinding
import app.scenes.landing2.ScenesLandingBase
import app.ui.mvvm.ItemBindingAdapter

class LandingGuideAdapter : ItemBindingAdapter<ScenesLandingBase>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return LandingGuideViewHolder(inflater.inflate(LayoutIds.scenes_item_landing_guide, parent, false))
    }

    inner class LandingGuideViewHolder(itemView: View) : BindingViewHolder<ScenesLandingBase>(itemView) {

        init {
            // The whole item and its button report the same click to the adapter's listener
            itemView.onDebouncedClick {
                listener?.let { callback ->
                    val position = layoutPosition
                    // The position is read when the click happens, not when the row is bound, so
                    // the item passed is the one at the row's current layout position in the
                    // adapter's items.
                    callback.onItemClick(it, position, getAdapter().items[position] as ScenesLandingBase)
                }
            }
            (binding as LandingGuideBinding).button.onDebouncedClick {
                listener?.let { callback ->
                    val position = layoutPosition
                    callback.onItemClick(it, position, getAdapter().items[position] as ScenesLandingBase)
                }
            }
        }

        override fun bind(item: ScenesLandingBase) {
            (binding as LandingGuideBinding).icon.setImageResource(item.getWarningIcon())
            (binding as LandingGuideBinding).button.text = item.getSceneInfo().label
            (binding as LandingGuideBinding).title.text = item.getSceneInfo().title
            (binding as LandingGuideBinding).description.text = item.getSceneInfo().description
        }

    }

}
