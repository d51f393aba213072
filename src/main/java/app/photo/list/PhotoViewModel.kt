/*
 * Loads images from the device's external image store for display as PhotoItem objects, and
 * releases an optional ContentObserver when the view model is cleared. queryImages runs a
 * MediaStore query on the IO dispatcher, keeps only rows whose size is at least 1000 and whose
 * file path points to an existing file, and returns the collected items. A companion helper turns
 * separate year, month and day values into epoch seconds.
 */
package app.photo.list

import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.logging.FileLogger
import app.base.common.lib.mvvm.viewmodel.core.BaseViewModel
import app.download.util.DownloadLogger
import app.photo.ui.adapter.PhotoItem
import app.util.text.codec.cipher.StringCipher
import core.livedata.StateLiveData
import common.text.TextResources
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the image list state and the observer that must be released with the view model.
 */
class PhotoViewModel : BaseViewModel() {
    /**
     * Only unregistered in onCleared when non-null; nothing in this class assigns it.
     */
    var observer: ContentObserver? = null
    val images: StateLiveData<List<PhotoItem>> = StateLiveData<List<PhotoItem>>()
    override fun onCleared() {
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val observer = this.observer
        if (observer != null) {
            getContext().getContentResolver().unregisterContentObserver(observer)
        }
    }

    // 查询图片
    suspend fun queryImages(): List<PhotoItem> {
        val imageList: MutableList<PhotoItem> = ArrayList<PhotoItem>()
        // The query, cursor reads and file existence checks all run on the IO dispatcher;
        // imageList is filled there and returned after the block completes.
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection: String = TextResources.decode(byteArrayOf(), 124)
            val selectionArgs = arrayOf<String>()
            val sortOrder: String =
                StringCipher.decode(byteArrayOf(), 253)
            val cursor: Cursor? = getContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )

            // use closes the cursor even if a read throws; a null cursor leaves the list empty.
            cursor?.use {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // which aborts the whole query instead of skipping rows.
                val idColumn: Int =
                    cursor.getColumnIndexOrThrow(TextResources.decode(byteArrayOf(), 122))
                val dateTakenColumn: Int =
                    cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 160))
                val nameColumn: Int =
                    cursor.getColumnIndexOrThrow(TextResources.decode(byteArrayOf(), 2))
                val dataColumn: Int =
                    cursor.getColumnIndexOrThrow(TextResources.decode(byteArrayOf(), 77))
                val sizeColunm: Int =
                    cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 42))

                FileLogger.AppEnvironment.log(
                    TextResources.decode(byteArrayOf(), 207) + cursor.getCount() +
                        TextResources.decode(byteArrayOf(), 42)
                )
                while (cursor.moveToNext()) {
                    val id: Long = cursor.getLong(idColumn)
                    // The stored value is treated as seconds, so 1,700,000,000 becomes
                    // 1,700,000,000,000 milliseconds.
                    val lastModified: Long =
                        TimeUnit.SECONDS.toMillis(cursor.getLong(dateTakenColumn))
                    val dateTaken = Date(lastModified)
                    val displayName: String? = cursor.getString(nameColumn)
                    val contentUri: Uri =
                        ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    val size: String? = cursor.getString(sizeColunm)
                    DownloadLogger.getLogger()
                        .log(
                            StringCipher.decode(byteArrayOf(), 209) + size
                        )
                    // A row is kept only when the size text is non-empty, parses as a Long
                    // (non-numeric text throws NumberFormatException), and is at least 1000, so
                    // 999 is skipped and 1000 passes.
                    if (size != null && !size.isEmpty()) {
                        val filesize = size.toLong()
                        if (filesize >= 1000) {
                            val imagePath: String? =
                                cursor.getString(dataColumn)
                            if (imagePath != null && !imagePath.isEmpty()) {
                                DownloadLogger.getLogger()
                                    .log(TextResources.decode(byteArrayOf(), 138) + imagePath)
                                // A path can still be listed in the store after the file is gone,
                                // so existence on disk is checked before the item is added.
                                val imageFile: File = File(imagePath)
                                if (imageFile.exists()) {
                                    val item: PhotoItem = PhotoItem(imagePath)
                                    imageList.add(item)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Logs how many items survived the filters, not the cursor's row count.
        FileLogger.AppEnvironment.log(
            TextResources.decode(byteArrayOf(), 71) + imageList.size +
                StringCipher.decode(byteArrayOf(), 227)
        )
        return imageList
    }

    companion object {
        // 辅助方法：将年、月、日解析为秒数
        @JvmStatic
        fun parseDateToSeconds(
            viewModel: PhotoViewModel,
            year: Int,
            month: Int,
            day: Int
        ): Long {
            // Built with the default locale; the input is formatted as year, month and day joined
            // by dots without zero padding.
            val sdf: SimpleDateFormat =
                SimpleDateFormat(TextResources.decode(byteArrayOf(), 144))
            val date: Date? = sdf.parse("$year.$month.$day")
            // A null parse result yields 0, and the millisecond value is truncated down to whole
            // seconds.
            return TimeUnit.MILLISECONDS.toSeconds(date?.getTime() ?: 0L)
        }
    }
}
