/*
 * Handles a tap on an app row by flipping its MenuItem's checked state. It moves the title between
 * two caches and saves the unchecked titles as JSON in MMKV storage. It then redraws only the
 * tapped row.
 */
package app.notify.ui

import android.view.View
import app.adapter.listener.AdapterItemClickListener as ItemClickListener
import app.notification.JsonHelper
import app.notification.NotifyStorage
import app.notification.tracker.ResourceCache
import app.session.model.MenuItem
import common.text.TextResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment

class NotifyItemClickListener(private val fragment: NotifyAppFragment) : ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The cast throws ClassCastException if the adapter holds anything other than MenuItem.
        val item = adapter.data[position] as MenuItem
        val newCheckedState = !item.checked
        item.checked = newCheckedState

        val title = item.title
        // The title is both key and value, so a title sits in stringCache while checked and in
        // labelCache while unchecked.
        if (item.checked) {
            ResourceCache.stringCache.put(title, title)
            ResourceCache.labelCache.remove(title)
        } else {
            ResourceCache.stringCache.remove(title)
            ResourceCache.labelCache.put(title, title)
        }
        // Persist the unchecked entries as JSON
        val key = TextResources.decode(byteArrayOf(), 134)
        // The whole labelCache is written on every tap, so the stored JSON always holds the full
        // unchecked set.
        val json = JsonHelper.gson.toJson(ResourceCache.labelCache)
        NotifyStorage.mmkv.encode(key, json)

        fragment.adapter.notifyItemChanged(position)
    }
}
