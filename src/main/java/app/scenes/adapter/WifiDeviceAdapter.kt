/*
 * Shows a list of StringPair entries, and each row puts only the item's value into the valueText
 * of the device detail layout. Rows are inflated without being attached to the parent, and the
 * holder reads its binding as WifiItemViews.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.core.scenes.databinding.WifiItemViews
import app.download.model.StringPair
import app.ui.mvvm.ItemBindingAdapter

class WifiDeviceAdapter : ItemBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = WifiItemViews.bind(inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)).root
        return WifiViewHolder(view)
    }

    inner class WifiViewHolder(view: View) : BindingViewHolder<StringPair>(view) {
        override fun bind(item: StringPair) {
            val vh = binding as WifiItemViews
            vh.valueText.text = item.value
        }
    }
}
