/*
 * Feeds the gallery repository from a fake media provider and checks the bucket list that the view
 * model's request leaves in the repository's state. The provider answers image queries with three
 * rows over two folders. The test pumps the main looper until the state is set or ten seconds
 * pass.
 */
package app.magnifier.viewmodel

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import app.main.MainApplication
import gallery.repository.GalleryRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PictureMagnifierViewModelTest {

    /**
     * A provider with one column. Only URIs that contain "images" get rows, and when selection
     * args are given only rows equal to the first arg remain, so a query for "Camera" returns two
     * rows. Writes are refused with null or 0.
     */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(""))
            if (uri.toString().contains("images")) {
                listOf("Camera", "Camera", "Screenshots").filter { args == null || it == args[0] }
                    .forEach { cursor.addRow(arrayOf(it)) }
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun getBucketsListsTheImageFoldersOfTheMediaStore() {
        // Registered under the "media" authority so that media store URIs reach this provider.
        Robolectric.setupContentProvider(Media::class.java, "media")
        val repository = GalleryRepository()
        val viewModel = PictureMagnifierViewModel.MediaViewModelFactory(repository)
            .create(PictureMagnifierViewModel::class.java)

        viewModel.getBuckets(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (repository.bucketsState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val buckets = repository.bucketsState.value!!
        // The two folders appear in first-seen order, between two entries named with the text of
        // Int.MIN_VALUE.
        assertEquals(listOf(Int.MIN_VALUE.toString(), "Camera", "Screenshots", Int.MIN_VALUE.toString()), buckets.map { it.name })
        // The priorities equal the row counts: Camera 2, Screenshots 1.
        assertEquals(listOf(2, 1), buckets.subList(1, 3).map { it.priority })
        // The first entry's summary names the first folder found.
        assertEquals("Camera", buckets[0].summary)
    }
}
