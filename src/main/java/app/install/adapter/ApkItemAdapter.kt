/*
 * Shows ApkInfo entries as list rows, each with an icon and a size label. createViewHolder
 * inflates SceneLayouts.nf_item_scenes_pre_apk without attaching it to the parent and wraps it in
 * ApkViewHolder. bind then casts the holder and data back and copies the two values across.
 */
package app.install.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle3.R
import app.lifecycle3.SceneLayouts
import app.menu.items.list.row.info.model.ApkInfo
import ui.delegate.ItemViewDelegate

class ApkItemAdapter : ItemViewDelegate() {

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.apk_icon_iv)!!
        val sizeText: TextView = itemView.findViewById(R.id.apk_size_tv)!!
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(SceneLayouts.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun bind(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException on any other holder or item type, so this delegate
        // must only get its own holders and ApkInfo data.
        val h = holder as ApkViewHolder
        val item = data as ApkInfo
        h.icon.setImageDrawable(item.icon)
        h.sizeText.text = item.sizeText
    }
}
