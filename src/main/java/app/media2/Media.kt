package app.media2

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Looks up the MediaStore row of a media item from its key (a content Uri or a file path).
 */
object Media {
    @JvmStatic
    fun getIdFromKey(context: Context, key: String): Long? {
        if (key.startsWith("content://")) {
            return try {
                ContentUris.parseId(Uri.parse(key)).takeIf { it >= 0 }
            } catch (e: RuntimeException) {
                null
            }
        }
        val uri = MediaStore.Files.getContentUri("external")
        context.contentResolver.query(
            uri, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DATA + "=?", arrayOf(key), null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getLong(0)
            }
        }
        return null
    }
}
