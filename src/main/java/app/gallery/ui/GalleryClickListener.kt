/*
 * A single shared item-click listener for GalleryLayoutManager that only calls
 * Tracker.reportOpen(); the recycler view, item view and position are all ignored.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage3.Tracker
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryClickListener : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(
            recyclerView: RecyclerView,
            itemView: View,
            position: Int
    ) {
        Tracker.reportOpen()
    }
}
