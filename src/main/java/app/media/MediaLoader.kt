/*
 * Turns one cursor row into a ListEntry and counts related videos in the device's external video
 * MediaStore collection. fromCursor copies three column values into the entry. It then queries the
 * video collection, using a selection built from selectionColumn, the row's id as the only
 * argument and getProjection for the columns. The number of matching rows becomes the entry's
 * priority. Column names, the selection and the url all come from calls to the same helper
 * functions.
 */
package app.media

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import app.model.parcel.ListEntry

public class MediaLoader {

    fun fromCursor(context: Context, cursor: Cursor): ListEntry {
        val entry = ListEntry()
        // The id read here becomes both entry.name and the single selection argument of the video
        // query below.
        val id = cursor.getString(cursor.getColumnIndex(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 47)))
        val name = cursor.getString(cursor.getColumnIndex(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 60)))
        val selectionColumn: String = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 66)
        val summary = cursor.getString(cursor.getColumnIndex(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 202)))
        entry.name = id
        entry.title = name
        entry.summary = summary
        entry.url = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 107)

        val contentResolver: ContentResolver = context.getContentResolver()
        val videoUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val builder = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooooOoO0(selectionColumn)
        val selection: String = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 7, builder)
        val args = arrayOf(id)
        // If query returns null, this method never sets priority; otherwise priority is the row
        // count, so three matching videos give 3.
        val cursor2: Cursor? = contentResolver.query(videoUri, getProjection(), selection, args, null)

        cursor2?.use {
            entry.priority = cursor2.count
            if (!cursor2.isClosed)
                cursor2.close()
        }

        return entry
    }

    fun getProjection(): Array<String> {
        val proj = mutableListOf<String>()
        proj.add(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 188))
        proj.add(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 32))
        proj.add(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 223))
        return proj.toTypedArray()
    }
}
