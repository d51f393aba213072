/*
 * Listens for item clicks on the gallery's bottom strip and forwards each click as one message
 * through the app's event dispatcher, ignoring the clicked position.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * 相册底部Item点击跟踪
 */
object GalleryItemClickLogger : GalleryLayoutManager.OnItemClickListener {

    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        EventDispatcher.dispatchMessage(oOOooOoo.oo00000O(byteArrayOf(), 104))
    }

}
