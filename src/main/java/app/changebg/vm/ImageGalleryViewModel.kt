/*
 * Reads image rows from the external MediaStore, keeps those whose size-like column is at least
 * 1000 and whose file still exists on disk, and wraps each path in a FolderItem. The matches are
 * grouped into FolderInfo entries and posted to folders, and the same list is returned with a
 * type-2 FolderItem spliced in every nine entries. The cursor work runs on Dispatchers.IO. The
 * grouping and posting happen afterwards, in the caller's context. onCleared unregisters whatever
 * observer has been stored in contentObserver.
 */
package app.changebg.vm

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.cipher.flags.text.BuilderTextDecoder
import app.core.di.AppComponentHolder
import app.logging.FileLogger
import app.base.viewmodel.BaseViewModel
import app.folder.picker.model.FolderInfo
import app.folder.picker.model.FolderItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageGalleryViewModel : BaseViewModel() {

    /**
     * Any observer stored in contentObserver stops receiving media-store change callbacks once the
     * view model is cleared; if the field is still null, nothing is unregistered.
     */
    public override fun onCleared() {
        contentObserver?.let {
            AppComponentHolder.baseAppComponent.context().contentResolver.unregisterContentObserver(it)
        }
    }

    val images = MutableLiveData<List<FolderItem>>()
    val folders = MutableLiveData<List<FolderInfo>>()

    /**
     * Public and mutable so that the code registering an observer can hand it over, leaving its
     * unregistration to onCleared.
     */
    var contentObserver: ContentObserver? = null

    /**
     * Returns the addAdItems form of the filtered list rather than the raw list; when no row
     * passes the filters, folders is left untouched and an empty list is returned.
     */
    suspend fun queryImages(): List<FolderItem> {
        val imageList = mutableListOf<FolderItem>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 244)

            val dateString = ""
            // A null parse result falls back to 0L through the elvis operator.
            val dateInMillis = SimpleDateFormat(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 107)
            ).parse(dateString)?.time ?: 0L
            // TimeUnit truncates toward zero, for example 5_000_000 becomes 5 and 999_999 becomes
            // 0.
            val date = TimeUnit.MICROSECONDS.toSeconds(dateInMillis)

            val selectionArgs = arrayOf(
                date.toString(),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 156)
            )
            val sortOrder = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 195)

            val query = AppComponentHolder.baseAppComponent.context().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )

            // query may return null, in which case the list stays empty; use closes the cursor
            // even if a column lookup or row read throws.
            query?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 89)
                )
                val timeColumn = cursor.getColumnIndexOrThrow(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 115)
                )
                val extraColumn =
                    cursor.getColumnIndexOrThrow(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 70))
                val dataColumn = cursor.getColumnIndexOrThrow(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 69)
                )
                val numericColumn = cursor.getColumnIndexOrThrow(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 74)
                )

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The stored value is read as seconds, so 1_600 becomes Date(1_600_000).
                    val timestamp = Date(
                        TimeUnit.SECONDS.toMillis(
                            cursor.getLong(timeColumn)
                        )
                    )
                    val extra = cursor.getString(extraColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    val numeric = cursor.getString(numericColumn)

                    // rows whose numeric column is missing or below 1000 are skipped
                    if (numeric.isNullOrEmpty() || numeric.toLong() < 1000) continue
                    val data = cursor.getString(dataColumn)
                    // Filters out rows whose path is empty or whose file has been deleted since it
                    // was indexed.
                    if (data.isNullOrEmpty() || !File(data).exists()) continue

                    val imageItem = FolderItem().apply {
                        path = data
                    }

                    imageList.add(imageItem)
                }
            }
        }
        // The first folder holds every matched image, including the type-2 entries; the folders
        // added below receive only the plain items.
        if (imageList.size > 0) {
            val t = mutableListOf<FolderInfo>()
            t.add(
                FolderInfo(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 150),
                    addAdItems(imageList).toMutableList()
                )
            )
            for (t1 in imageList) {
                // The folder name is what itemAt returns for the path split on the file separator;
                // paths giving an empty name are left out of every per-folder entry.
                val a = if (t1.path.isNullOrEmpty()) "" else t1.path!!.split(File.separator).let { if (it.size >= 2) BuilderTextDecoder.itemAt(it, 2) as String else "" }//此处可以报异常
                if (a.isNotEmpty()) {
                    // The first folder with an equal name wins, so items whose paths yield the
                    // same name end up in one folder.
                    val f = t.firstOrNull { it.name == a }
                    if (f != null) {
                        f.items.add(t1)
                    } else {
                        val ff = FolderInfo(a, mutableListOf<FolderItem>())
                        t.add(ff)
                        ff.items.add(t1)
                    }
                }
            }
            // postValue lets this run off the main thread.
            folders.postValue(t)
        }
        // The logged count is taken before type-2 entries are inserted.
        FileLogger.log(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 77) + imageList.size
                    + o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 38)
        )
        return addAdItems(imageList)
    }

    /**
     * For example, 20 items gain inserts before indexes 9 and 18, giving 22 entries; an empty list
     * is returned unchanged.
     */
    fun addAdItems(list: List<FolderItem>): List<FolderItem> {
        if (list.isEmpty()) {
            return list
        }
        val arr = mutableListOf<FolderItem>()
        val s = list.size
        for (index in 0 until s) {
            // an item of type 2 goes before every ninth entry
            if (index > 0 && index%9 == 0) {
                arr.add(FolderItem(2))
            }
            arr.add(list[index])
        }
        return arr
    }

    /** Loads the pictures of the media store into [images] (and reloads them when the store changes). */
    fun loadImages() {
        // The loading work runs in a coroutine on Dispatchers.IO, using the launch inherited from
        // BaseViewModel.
        launch(Dispatchers.IO) {
            LoadImagesCoroutine(this@ImageGalleryViewModel).load()
        }
    }
}
