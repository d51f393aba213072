/*
 * Wraps the DAO, exposing live lists of all media plus two title-filtered views, and inserts or
 * deletes single items.
 */
package gallery.repository

import androidx.lifecycle.LiveData
import app.media.dao.MediaDao
import app.media.model.MediaItem

class MediaRepository(val dao: MediaDao) {
    val allMedia: LiveData<List<MediaItem>> = dao.getAllLive()
    val galleryMedia: LiveData<List<MediaItem>> =
        dao.searchByTitle(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 6))
    val recycledMedia: LiveData<List<MediaItem>> =
        dao.searchByTitle(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 83))

    fun insert(item: MediaItem): Boolean {
        val rowId = dao.insert(item)
        // Only a positive row id from the DAO counts as success; zero or negative yields false.
        return rowId > 0
    }

    fun delete(item: MediaItem) {
        dao.deleteById(item.mediaId)
    }
}
