/*
 * Declares MediaItem storage access: insert returning a Long, delete by id, plus list and LiveData
 * queries.
 */
package app.media.dao

import androidx.lifecycle.LiveData
import app.media.model.MediaItem

interface MediaDao {
    fun insert(mediaItem: MediaItem): Long

    fun deleteById(id: Long)

    fun getAll(): List<MediaItem>

    fun getAllLive():LiveData<List<MediaItem>>

    fun searchByTitle(name: String):LiveData<List<MediaItem>>

}
