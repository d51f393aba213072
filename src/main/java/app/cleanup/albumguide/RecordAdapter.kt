package app.cleanup.albumguide

import app.cleanup.bucket.BucketAdapter
import app.core.base.ui.ItemClickCallback
import app.model.parcel.ListEntry
import app.widget.GalleryAdapter

/**
 * The album list of the gallery viewer: one [BucketAdapter] row per media bucket; a tap on a row
 * goes to the listener set with [setOnItemClickListener].
 */
class RecordAdapter {

    /** The albums to show. */
    val items: MutableList<Any> = mutableListOf()

    private val rows = BucketAdapter()

    private val bucketAdapter = GalleryAdapter().also { it.register(ListEntry::class, rows) }

    /** The adapter that shows [items] in a list. */
    fun listAdapter(): GalleryAdapter = bucketAdapter

    fun setOnItemClickListener(listener: ItemClickCallback.BucketListener) {
        rows.listener = listener
    }
}
