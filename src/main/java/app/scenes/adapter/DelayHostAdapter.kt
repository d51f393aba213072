/*
 * Binds each RankedItem to a row that shows its icon and name, then one of three states: loading,
 * a graded delay, or a failure. Which state appears depends on the adapter-wide showDelayValue
 * flag and on the item's version. When a delay value is shown, pickDelayColor colours it using the
 * same priority ranges that choose its label.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.core.scenes.databinding.DelayItemViews
import app.download.model.RankedItem
import app.ui.mvvm.ItemBindingAdapter
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class DelayHostAdapter : ItemBindingAdapter<RankedItem>() {

    /**
     * Read on every bind. While it is false, every row shows the loading state, so rows bound
     * earlier keep their old look until they are rebound.
     */
    var showDelayValue = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        val view = DelayItemViews.bind(inflater.inflate(R.layout.scenes_item_host_delay, parent, false)).root
        return DelayViewHolder(view)
    }

    inner class DelayViewHolder(view: View) : BindingViewHolder<RankedItem>(view) {
        override fun bind(item: RankedItem) {
            // This cast only succeeds if the holder's binding is the DelayItemViews made for this
            // layout.
            val vh = binding as DelayItemViews
            // item.kind is used directly as a drawable resource id.
            vh.iconView.setImageResource(item.kind)
            vh.nameText.text = item.name
            
            if (!showDelayValue) {
                showLoading()
                return
            }

            // Version 1 shows the loading state, version 2 shows the measured value, and any other
            // version shows the failure state.
            when (item.version) {
                1 -> showLoading()
                2 -> {
                    // Under version 2, a priority of -1 or lower is treated as a failure rather
                    // than a number.
                    if (item.priority <= -1) {
                        bindDelayState(item)
                    } else {
                        // The ranges match pickDelayColor. For example, a priority of 75 falls in
                        // 51..100 and gets that band's decoded label and the colour green_7acc9c.
                        vh.delayText.text = when {
                            item.priority < 0 -> StringCipher.decode(byteArrayOf(), 0)
                            item.priority in 0..30 -> StringCipher.decode(byteArrayOf(), 142)
                            item.priority in 31..50 -> TextResources.decode(byteArrayOf(), 37)
                            item.priority in 51..100 -> TextResources.decode(byteArrayOf(), 240)
                            item.priority in 101..200 -> StringCipher.decode(byteArrayOf(), 15)
                            item.priority in 201..500 -> StringCipher.decode(byteArrayOf(), 33)
                            else -> TextResources.decode(byteArrayOf(), 61)
                        }
                        vh.delayText.visibility = View.VISIBLE
                        val color = pickDelayColor(item.priority, vh.delayText)
                        vh.delayText.setTextColor(color)
                        // The background is cleared so a background left from an earlier bind does
                        // not remain.
                        vh.delayText.background = null

                        vh.progressBar.visibility = View.GONE
                        // The status text shows the raw priority number in the primary text
                        // colour.
                        vh.statusText.text = item.priority.toString()
                        vh.statusText.setTextColor(ResourcesCompat.getColor(vh.statusText.resources, R.color.primaryTextColor, null))
                        vh.statusText.visibility = View.VISIBLE
                    }
                }
                else -> bindDelayState(item)
            }
        }

        fun bindDelayState(item: RankedItem) {
            val vh = binding as DelayItemViews
            if (showDelayValue) {
                 // The delay text is coloured by item.priority, so any negative value turns out
                 // textRed.
                 vh.delayText.text = TextResources.decode(byteArrayOf(), 3)
                 vh.delayText.visibility = View.VISIBLE
                 val color = pickDelayColor(item.priority, vh.delayText)
                 vh.delayText.setTextColor(color)
            } else {
                 vh.delayText.visibility = View.GONE
            }

            vh.progressBar.visibility = View.GONE
            // The failure status is always shown in red and hides the spinner, whatever the flag
            // is set to.
            vh.statusText.text = TextResources.decode(byteArrayOf(), 59)
            vh.statusText.setTextColor(ResourcesCompat.getColor(vh.statusText.resources, R.color.textRed, null))
            vh.statusText.visibility = View.VISIBLE
        }

        fun showLoading() {
            val vh = binding as DelayItemViews
            // INVISIBLE keeps the space the delay text takes, so the row does not shift when the
            // value arrives. The status text's visibility is not changed here.
            vh.delayText.visibility = View.INVISIBLE
            vh.progressBar.visibility = View.VISIBLE
            vh.statusText.text = TextResources.decode(byteArrayOf(), 218)
            vh.statusText.setTextColor(ResourcesCompat.getColor(vh.statusText.resources, R.color.primaryTextColor, null))
        }
    }

    // Grades the delay from green (low) to red (high or out of range).
    fun pickDelayColor(delay: Int, view: View): Int {
        val resources = view.context.resources
        // Both ends of each range are included. Values below 0 or above 500, such as -1 or 750,
        // fall to textRed.
        val colorId = when (delay) {
            in 0..30 -> R.color.green_15b464
            in 31..50 -> R.color.green_60c48b
            in 51..100 -> R.color.green_7acc9c
            in 101..200 -> R.color.red_f59285
            in 201..500 -> R.color.red_f47f6f
            else -> R.color.textRed
        }
        return ResourcesCompat.getColor(resources, colorId, null)
    }
}
