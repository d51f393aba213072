/*
 * Queries the platform content resolver for media rows and turns each row into a LinkEntry list.
 * One method uses the URI and row reader from MediaIndexer, and the other uses the projection, URI
 * and row reader from ImageStore. Both methods build an optional single-argument folder filter and
 * query with a decoded sort order. Both keep only entries with a positive file size, and log and
 * swallow any exception, returning whatever they had collected. The companion object exposes a
 * lazily created shared instance.
 */
package app.gallery.ui

import android.content.Context
import android.util.Log
import app.media.ImageQuery
import app.media.ImageStore
import app.media.MediaIndexer
import app.media.MediaLoader
import app.model.parcel.LinkEntry
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class RecordQuery {

    /**
     * Supplies the projection, content URI and row-to-entry reader that queryRecordList uses.
     */
    var resolverHelper = ImageStore()
    /**
     * Supplies the content URI and row reader that queryRecords uses.
     */
    var cursorReader = MediaIndexer()
    var dataMapper = ImageQuery()
    var rowFactory = MediaLoader()

    fun queryRecords(context: Context, folder: String, page: Int, pageSize: Int): List<LinkEntry> {
        // Entries are added to this list as they are read, so an exception part-way through the
        // cursor still returns the entries gathered before it.
        val list = mutableListOf<LinkEntry>()

        val resolver = context.applicationContext.contentResolver

        // Int.MIN_VALUE as folder means no folder filter
        val selection: String?
        val selectionArgs: Array<String>?
        if (folder != Int.MIN_VALUE.toString()) {
            selection = TextResources.decode(byteArrayOf(), 207)
            // With exactly one selection argument, the selection must contain exactly one
            // placeholder for the resolver to bind the folder value.
            selectionArgs = arrayOf(folder)
        } else {
            selection = null
            selectionArgs = null
        }

        val projection = arrayOf(
            TextResources.decode(byteArrayOf(), 206),
            StringCipher.decode(byteArrayOf(), 91),
            TextResources.decode(byteArrayOf(), 143),
            TextResources.decode(byteArrayOf(), 155),
            TextResources.decode(byteArrayOf(), 101),
            StringCipher.decode(byteArrayOf(), 217),
            StringCipher.decode(byteArrayOf(), 139),
            StringCipher.decode(byteArrayOf(), 208),
            StringCipher.decode(byteArrayOf(), 234)
        )

        val sortOrder = TextResources.decode(byteArrayOf(), 218)
        val uri = cursorReader.getVideoUri()

        try {
            val cursor = resolver.query(uri, projection,
                selection, selectionArgs, sortOrder)

            // A null cursor skips this block entirely, and the method returns an empty list.
            cursor?.use {
                it.moveToFirst()
                do{
                    // Each row is mapped through readEntry and kept only if it is a local or
                    // remote link with a size above zero, so an entry of size 0 is dropped.
                    val item = cursorReader.readEntry(context, it)

                    if(item.isLocalLink || item.isRemoteLink){
                        val entryFileSize : Long = item.fileSize
                        if(entryFileSize > 0){
                            list.add(item)
                        }
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged here, so callers cannot tell a failed query from an empty
            // folder.
            Log.d(TextResources.decode(byteArrayOf(), 169), TextResources.decode(byteArrayOf(), 100) + e.message)
        }

        return list
    }

    /** --- 图片查询 --- */
    fun queryRecordList(context: Context, folder: String, page: Int, pageSize: Int): List<LinkEntry> {
        val list = mutableListOf<LinkEntry>()

        // Query to fetch images
        val selection: String?
        val selectionArgs: Array<String>?
        if (folder != Int.MIN_VALUE.toString()) {
            selection = StringCipher.decode(byteArrayOf(), 61)
            selectionArgs = arrayOf(folder)
        } else {
            selection = null
            selectionArgs = null
        }
        val columns = resolverHelper.getProjection()
        val uri = resolverHelper.getImageUri()
        val sortOrder = StringCipher.decode(byteArrayOf(), 160)

        try {
            val imageQuery = context.applicationContext.contentResolver.query(
                uri, columns, selection, selectionArgs, sortOrder)
            if (imageQuery != null) {
                // The cursor starts before the first row, so moveToNext visits every row, and an
                // empty cursor adds nothing.
                while (imageQuery.moveToNext()) {
                    // Rows that readImage maps to null are skipped.
                    val image = resolverHelper.readImage(context, imageQuery)
                    if (image != null) {
                        if(!image.isLocalLink || !image.isRemoteLink){
                            val imageFileSize : Long = image.fileSize
                            if(imageFileSize > 0){
                                list.add(image)
                            }
                        }
                    }
                }
                imageQuery.close()
            }
        } catch (e: Exception) {
            Log.d(StringCipher.decode(byteArrayOf(), 80), TextResources.decode(byteArrayOf(), 231) + e.message)
        }

        return list
    }

    companion object RecordQueryProvider {
        /**
         * Created on first access to instance, and LazyThreadSafetyMode.NONE takes no lock around
         * that creation.
         */
        val instance: RecordQuery by lazy(LazyThreadSafetyMode.NONE) {
            RecordQuery()
        }

        init {
            TextResources.decode(byteArrayOf(), 229)
        }
    }
}
