/*
 * Builds a ListEntry from the current row of a cursor, copying three columns into name, title and
 * summary. It then runs a second MediaStore images query filtered by that name, with columns from
 * getProjection, and stores the row count as the entry's priority.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model.parcel.ListEntry
import app.support.strings.builder.BuilderUtils
import lib.text.codec.impl.TextDecoder
import common.text.encoding.strings.StringEncoder

class ImageQuery {

    fun queryImage(context: Context, cursor: Cursor ): ListEntry {
        val entry = ListEntry()
        // The cursor is read at its current position and is neither moved nor closed here.
        val name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 72)))
        val title = cursor.getString(cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 218)))
        // date is not read from the cursor; the decoded text becomes the start of the selection
        // built below.
        val date = StringEncoder.decodeText(byteArrayOf(), 228)
        val size = cursor.getString(cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 226)))

        entry.name = name
        entry.title = title
        entry.summary = size

        val result = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                getProjection(),
                BuilderUtils.appendDecoded(byteArrayOf(5, 58), 56, BuilderUtils.newBuilder(date)),
                arrayOf(name),
                null
            )
        // use closes the query cursor after the block, and a null result leaves priority at its
        // default.
        result?.use {
            val count = result.count
            entry.priority = count
            if (!result.isClosed) {
                result.close()
            }
        }
        return entry
    }

    fun getProjection(): Array<String> {
        val list = java.util.ArrayList<String>()
        list.add(TextDecoder.decode(byteArrayOf(), 56))
        list.add(StringEncoder.decodeText(byteArrayOf(), 245))
        list.add(TextDecoder.decode(byteArrayOf(), 33))
        list.add(TextDecoder.decode(byteArrayOf(), 51))
        return list.toTypedArray()
    }

}
