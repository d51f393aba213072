/*
 * Lists Wi-Fi device entries held as StringPair items and shows only each pair's value as the row
 * title; this holder adds no click handling.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scenes.LayoutIds
import app.scenes.databinding.WifiDeviceBinding
import app.download.model.StringPair
import app.ui.mvvm.ItemBindingAdapter

class WifiDeviceAdapter2 : ItemBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The inflated row view is passed to WifiDeviceBinding.bind, and that binding's root is
        // what the holder receives.
        return WifiDeviceViewHolder(WifiDeviceBinding.bind(inflater.inflate(LayoutIds.scenes_item_wifi_device, parent, false)).root)
    }

    inner class WifiDeviceViewHolder(itemView: View) : BindingViewHolder<StringPair>(itemView) {

        override fun bind(item: StringPair) {
            (binding as WifiDeviceBinding).title.text = item.value
        }

    }

}
