/*
 * Reacts to a thumbnail tap by logging its position. When the tapped position differs from the
 * activity's selectedIndex, it records events, moves the selection in both the adapter and the
 * activity, redraws the list, and posts the item's url and type to the page view model.
 */
package app.background.picker2

import android.view.View
import app.bootstrap.EventDispatcher
import app.background.picker.ThumbnailAdapter
import app.download.util.DownloadLogger
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.support.util.collection.map.ext.mapOfPair
import app.strings.ByteStringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import app.background.edit.BackgroundEditActivity

/**
 * Click listener for background thumbnail items.
 * Tracks the click, marks the tapped item as selected and shows its details.
 */
class ItemClickListener(private val owner: BackgroundEditActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DownloadLogger.getInstance().log(ByteStringDecoder.decode(byteArrayOf(), 250) + position)

        // Tapping the already selected item only logs, so repeated taps send no duplicate events
        // or redraws.
        if (owner.selectedIndex != position) {
            EventDispatcher.track(oOOooOoo.oo00000O(byteArrayOf(), 116))
            EventDispatcher.broadcastEvent(
                ByteStringDecoder.decode(byteArrayOf(), 34),
                mapOfPair(oOOooOoo.oo00000O(byteArrayOf(), 81) to owner.items[position].type)
            )

            // The cast throws if the list uses another adapter type; adapter and activity both
            // store the index, so the next tap compares against the new value.
            val typedAdapter = adapter as ThumbnailAdapter
            typedAdapter.selectedPosition = position
            owner.selectedIndex = position
            adapter.notifyDataSetChanged()

            // postValue hands the values to observers later on the main thread, not during this
            // call.
            owner.pageViewModel.subtitle.postValue(owner.items[position].url)
            owner.pageViewModel.description.postValue(owner.items[position].type)
        }
    }
}
