/*
 * Reads image records from the Android MediaStore into LinkEntry objects and adds copied files to
 * the device gallery. Both directions use getImageUri, which picks the image collection URI by API
 * level, so reads and writes target the same collection. queryImages asks the content resolver for
 * rows with the column list from getProjection, turns each row into an entry through readImage,
 * and keeps only the entries that pass its filters. saveToGallery copies a file under the DCIM
 * path, inserts a matching row, then asks the media scanner to index the copy.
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
import app.util.files.createFile
import common.text.TextResources
import app.util.text.codec.cipher.StringCipher
import java.io.File

class ImageStore {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringCipher.decode(byteArrayOf(), 74)
        }
    }

    /**
     * From Android 10 (API 29) the collection comes from getContentUri with a decoded volume name;
     * older versions use the fixed external content URI.
     */
    fun getImageUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                StringCipher.decode(byteArrayOf(), 132)
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * Returns null for rows that cannot become an entry. Path and size are read and checked before
     * the other columns, and rows with a zero width or height are dropped after all columns are
     * read.
     */
    fun readImage(cu: Context, cursor: Cursor): LinkEntry? {
        val localLinkSize = cursor.getLong(
            cursor
                .getColumnIndex(
                    TextResources.decode(byteArrayOf(), 121)
                )
        )
        val localLinkPath = cursor.getString(
            cursor
                .getColumnIndex(
                    StringCipher.decode(byteArrayOf(), 192)
                )
        )
        // The row is rejected if the path is null or empty, the size is negative, or createFile on
        // the path returns false. A size of zero passes here, but queryImages drops it later.
        if (localLinkPath.isNullOrEmpty() || (localLinkSize < 0) || !(localLinkPath.createFile())) {
            return null
        }
        val localLinkId = cursor.getLong(
            cursor
                .getColumnIndex(
                    TextResources.decode(byteArrayOf(), 90)
                )
        )
        val localLinkName = cursor.getString(
            cursor
                .getColumnIndex(
                    StringCipher.decode(byteArrayOf(), 10)
                )
        )
        val localLinkTE = cursor.getString(
            cursor
                .getColumnIndex(
                    StringCipher.decode(byteArrayOf(), 121)
                )
        )
        val categoryName = cursor.getString(
            cursor
                .getColumnIndex(
                    StringCipher.decode(byteArrayOf(), 200)
                )
        )
        val categoryId = cursor.getString(
            cursor
                .getColumnIndex(
                    StringCipher.decode(byteArrayOf(), 236)
                )
        )
        val linkLM = cursor.getLong(
            cursor
                .getColumnIndex(
                    StringCipher.decode(byteArrayOf(), 162)
                )
        )
        val w = cursor.getLong(
            cursor
                .getColumnIndex(
                    TextResources.decode(byteArrayOf(), 134)
                )
        )
        val h = cursor.getLong(
            cursor
                .getColumnIndex(
                    TextResources.decode(byteArrayOf(), 43)
                )
        )
        // Width and height are checked one at a time, so a zero in either one alone discards the
        // row.
        if (w == 0L) {
            return null
        }
        if (h == 0L) {
            return null
        }

        // The value read into linkLM is multiplied by 1000 before it is stored, so a stored 1700
        // becomes 1700000.
        return LinkEntry(
            localLinkId,
            localLinkName,
            localLinkPath,
            linkLM * 1000,
            categoryId,
            localLinkSize,
            localLinkTE,
            categoryName
        )
    }

    /**
     * Builds twelve entries in a fixed order. The first and eighth entries come from identical
     * decode calls, so the same string appears twice.
     */
    fun getProjection(): Array<String> {
        val projectionList: MutableList<String> = ArrayList()
        projectionList.add(TextResources.decode(byteArrayOf(), 166))
        projectionList.add(StringCipher.decode(byteArrayOf(), 195))
        projectionList.add(TextResources.decode(byteArrayOf(), 15))
        projectionList.add(TextResources.decode(byteArrayOf(), 194))
        projectionList.add(TextResources.decode(byteArrayOf(), 224))
        projectionList.add(StringCipher.decode(byteArrayOf(), 205))
        projectionList.add(StringCipher.decode(byteArrayOf(), 61))
        projectionList.add(TextResources.decode(byteArrayOf(), 166))
        projectionList.add(TextResources.decode(byteArrayOf(), 16))
        projectionList.add(StringCipher.decode(byteArrayOf(), 95))
        projectionList.add(StringCipher.decode(byteArrayOf(), 92))
        projectionList.add(StringCipher.decode(byteArrayOf(), 121))
        return projectionList.toTypedArray()
    }

    /**
     * The category id is the only selection argument bound into the decoded selection string. The
     * result list is created before the try block, so a failure returns the entries added up to
     * that point instead of throwing.
     */
    fun queryImages(
        cu: Context,
        categoryId: String,
        sortCode: Int,
        sortByAsc: Int
    ): List<LinkEntry> {
        val localImages: MutableList<LinkEntry> = ArrayList()
        val resolver = cu.contentResolver
        val categorySelection = TextResources.decode(byteArrayOf(), 43)
        val categorySelectionValues = arrayOf(categoryId)
        // The sort order is fixed; sortCode and sortByAsc are not used.
        val sortFieldXMethod = StringCipher.decode(byteArrayOf(), 39)
        val imgProjection = getProjection()
        val queryUri = getImageUri()
        try {
            resolver.query(
                queryUri,
                imgProjection,
                categorySelection,
                categorySelectionValues,
                sortFieldXMethod
            ).use { cursor ->
                if (cursor == null) {
                    return localImages
                }
                // moveToFirst is called without checking its result. On an empty cursor, reading a
                // column in readImage can throw, and the catch block below then logs the error and
                // the empty list is returned.
                cursor.moveToFirst()
                // In a do-while loop, continue jumps to the moveToNext condition, so a skipped row
                // still moves the cursor forward.
                do {
                    val localEntry = readImage(cu, cursor)
                    if (localEntry == null) {
                        continue
                    }
                    // Entries flagged as both local and remote are left out.
                    if (localEntry.isLocalLink && localEntry.isRemoteLink) {
                        continue
                    }
                    // This drops entries whose file size is zero, which readImage lets through.
                    if (localEntry.fileSize <= 0) {
                        continue
                    }
                    localImages.add(localEntry)
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (ex: Exception) {
            // The exception message is added to a decoded prefix and written to the debug log. The
            // exception is not passed on to the caller.
            Log.d(
                StringCipher.decode(byteArrayOf(), 139),
                TextResources.decode(byteArrayOf(), 141) + ex.message
            )
        }
        return localImages
    }

    /**
     * Returns true in every case: the result of the copy, of insert and of the scan is never
     * checked.
     */
    fun saveToGallery(cu: Context, srcFilePath: String): Boolean {
        val resolver = cu.contentResolver
        val srcFile = File(
            FileOps.getDcimPath() + TextResources.decode(byteArrayOf(), 202)
                    + FileOps.getFileName(srcFilePath)
        )
        val newFile = srcFile.absolutePath
        FileOps.copyFile(srcFilePath, newFile)
        val values = ContentValues()
        values.put(StringCipher.decode(byteArrayOf(), 144), srcFile.name)
        values.put(TextResources.decode(byteArrayOf(), 71), srcFile.name)
        values.put(TextResources.decode(byteArrayOf(), 139), TextResources.decode(byteArrayOf(), 40))
        // One timestamp is taken and written to three fields, so they hold the same millisecond
        // value.
        val createTime = System.currentTimeMillis()
        values.put(TextResources.decode(byteArrayOf(), 102), createTime)
        values.put(StringCipher.decode(byteArrayOf(), 6), createTime)
        values.put(TextResources.decode(byteArrayOf(), 85), createTime)
        values.put(
            TextResources.decode(byteArrayOf(), 124),
            0
        )
        values.put(TextResources.decode(byteArrayOf(), 20), srcFile.absolutePath)
        // The length is read from the copied file, after copyFile has run.
        values.put(TextResources.decode(byteArrayOf(), 2), srcFile.length())
        val url = getImageUri()
        // The Uri returned by insert is not kept, so a failed insert goes unnoticed.
        resolver.insert(url, values)
        // The scan-completed callback does nothing, so the scan runs without blocking this method
        // or reporting back.
        val scanner = MediaScannerConnection.OnScanCompletedListener { _, _ -> }
        MediaScannerConnection.scanFile(
            cu, arrayOf(srcFile.path), arrayOf<String>(), scanner
        )
        return true
    }
}
