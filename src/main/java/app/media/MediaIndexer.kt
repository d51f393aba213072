/*
 * Maps a media cursor row to a LinkEntry and adds files to the MediaStore video collection.
 * insertFile copies a source file under the DCIM directory, inserts a row describing the copy at
 * the URI from getVideoUri, and then asks the media scanner to scan it. ScanListener ignores the
 * scan result.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.model.parcel.LinkEntry
import app.storage.FileOps
import lib.text.codec.impl.TextDecoder
import common.text.encoding.strings.StringEncoder
import java.io.File

open class MediaIndexer {

    companion object {

        init {
            StringEncoder.decodeText(byteArrayOf(), 134)
        }

    }

    /**
     * Reads eight columns at the cursor's current position, without moving or closing the cursor.
     */
    open fun readEntry( context: Context, cursor: Cursor ): LinkEntry {
        val mediaId = cursor.getLong( cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 54)) )
        val displayName = cursor.getString( cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 30)) )
        val mimeType = cursor.getString( cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 164)) )
        val otherType = cursor.getString( cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 36)) )
        val filePath = cursor.getString( cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 88)) )
        val fileType = cursor.getString( cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 253)) )
        val dateAdded = cursor.getLong( cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 248)) )
        val dateTaken = cursor.getLong( cursor.getColumnIndex(StringEncoder.decodeText(byteArrayOf(), 169)) )
        // Values land under other names: mimeType in label, otherType in url, filePath in
        // description, fileType in author, and dateTaken as text in note.
        val entry = LinkEntry(
            linkId = mediaId,
            title = displayName,
            createdAt = dateAdded,
            note = dateTaken.toString(),
            label = mimeType,
            url = otherType,
            description = filePath,
            author = fileType
        )
        return entry
    }

    open fun insertFile(context: Context, path: String ): Boolean {

        val resolver = context.contentResolver

        val fileDcimPath = FileOps.getDcimPath()
        val filePath =  StringEncoder.decodeText(byteArrayOf(), 203)
        val fileName = FileOps.getFileName(path)
        // The path is plain concatenation, so separators must come from the parts; DCIM path /x,
        // segment /y/ and name a.mp4 give /x/y/a.mp4.
        val mFile = File(fileDcimPath + filePath + fileName)
        val dest = mFile.absolutePath

        // The copy must finish first, because mFile.length() below returns 0 for a missing file.
        FileOps.copyFile(path, dest)

        // One millisecond timestamp feeds all three time columns, so they match.
        val time = System.currentTimeMillis()

        val values = ContentValues()
        values.put(TextDecoder.decode(byteArrayOf(), 39), mFile.name)
        values.put(StringEncoder.decodeText(byteArrayOf(), 232), mFile.name)
        values.put(TextDecoder.decode(byteArrayOf(), 147), StringEncoder.decodeText(byteArrayOf(), 190))
        values.put(StringEncoder.decodeText(byteArrayOf(), 125), time)
        values.put(StringEncoder.decodeText(byteArrayOf(), 71), time)
        values.put(StringEncoder.decodeText(byteArrayOf(), 187), time)
        values.put(StringEncoder.decodeText(byteArrayOf(), 243), mFile.absolutePath)
        values.put(TextDecoder.decode(byteArrayOf(), 67), mFile.length())
        // INSERT
        val insertedUri = resolver.insert(getVideoUri(), values)
        Log.d(StringEncoder.decodeText(byteArrayOf(), 25), StringEncoder.decodeText(byteArrayOf(), 253) + insertedUri)

        MediaScannerConnection.scanFile(context, arrayOf(mFile.path), arrayOf(), ScanListener
        )

        return true

    }

    fun getVideoUri(): Uri {
        // From Android Q on, the collection URI is built from a decoded volume name; earlier
        // versions use the fixed external URI.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ){
            val authority: String = StringEncoder.decodeText(byteArrayOf(), 76)
            return MediaStore.Video.Media.getContentUri(authority)
        }
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    object ScanListener: MediaScannerConnection.OnScanCompletedListener{

        override fun onScanCompleted(path: String?, uri: Uri?) {}

    }

}
