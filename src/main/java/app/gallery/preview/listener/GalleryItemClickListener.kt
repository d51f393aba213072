/*
 * A shared singleton item-click handler for the gallery layout manager. It ignores which item was
 * clicked and only reports an open event through Tracker.
 */
package app.gallery.preview.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage3.Tracker
import com.vellafen.gallery.view.GalleryLayoutManager

/**
 * OnItemClickListener默认实现。
 */
object GalleryItemClickListener : GalleryLayoutManager.OnItemClickListener {

    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        Tracker.reportOpen()
    }
}
