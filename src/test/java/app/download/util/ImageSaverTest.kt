/*
 * Checks ImageSaver.saveToGallery against a stub MediaStore provider. When the insert returns a
 * URI, the call returns true, inserts under the external images URI and writes bitmap bytes to the
 * stream registered for that URI. When the insert returns null, it returns false.
 */
package app.download.util

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.main.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ImageSaverTest {

    /**
     * The URI the stub returns from insert. The output stream is registered under it so the
     * written bytes can be checked.
     */
    private val saved = Uri.parse("content://media/external/images/media/7")

    /**
     * A ContentProvider whose insert always answers with the given URI, or with null to act as a
     * refused insert. Query and getType return null, and delete and update report zero rows.
     */
    private class Gallery(val uri: Uri?) : ContentProvider() {
        override fun onCreate() = true
        override fun insert(url: Uri, values: ContentValues?): Uri? = uri
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(u: Uri): String? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun savingAPictureInsertsItIntoTheGalleryAndWritesIt() {
        val context = RuntimeEnvironment.getApplication()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(saved))
        val picture = ByteArrayOutputStream()
        // Opening an output stream on the saved URI through the shadow resolver yields this
        // ByteArrayOutputStream.
        shadowOf(context.contentResolver).registerOutputStream(saved, picture)

        assertTrue(runBlocking { ImageSaver.saveToGallery(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) })
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(context.contentResolver).insertStatements.single().uri)
        assertTrue(picture.size() > 0)
    }

    @Test
    fun whenTheGalleryRefusesTheInsertNothingIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(null))
        assertEquals(false, runBlocking { ImageSaver.saveToGallery(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) })
    }
}
