/*
 * Applies a clicked ListEntry to the gallery reached through the owner's owner, setting its title,
 * subtitle and name before refresh() redraws it.
 */
package app.gallery.ui

import android.view.View
import app.core.base.ui.ItemClickCallback
import app.model.parcel.ListEntry
import app.strings.StringDecoder
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class ItemSelectHandler(val owner: TabSelectionListener<*>) : ItemClickCallback.BucketListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        item as ListEntry
        val gallery = owner.owner
        gallery.selectedTitle = item.title
        // Subtitle is picked from the entry's url and link type
        gallery.subtitle = when {
            // The url check runs first, so a web-link entry whose url matches still gets the first
            // subtitle.
            item.url.contains(StringDecoder.decode(byteArrayOf(), 62))
            -> oOOooOoo.oo00000O(byteArrayOf(), 54)
            item.isWebLink -> oOOooOoo.oo00000O(byteArrayOf(), 49)
            else -> oOOooOoo.oo00000O(byteArrayOf(), 27)
        }
        gallery.galleryName = item.name
        gallery.refresh()
    }
}
