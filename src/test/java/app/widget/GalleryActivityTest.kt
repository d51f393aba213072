/*
 * Robolectric tests of GalleryActivity on a device with no media: the album list, the empty view,
 * the visibility of the picture list, a tap on an album and a save that cannot write. Three of the
 * four tests start through startAndWaitForTheEmptyMediaLists, which polls the main looper until
 * the album adapter has rows and the picture list is GONE, because these lists fill
 * asynchronously. The tests then drive the activity's viewModel and binding directly and idle the
 * looper so LiveData observers update the views before the asserts.
 */
package app.widget

import android.os.Looper
import android.view.View
import app.main.MainApplication
import app.gallery.state.GalleryState
import app.model.parcel.LinkEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GalleryActivityTest {

    /** Starts the gallery and waits until, with no media, it has listed its albums and hidden the picture list. */
    private fun startAndWaitForTheEmptyMediaLists(): GalleryActivity {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Keeps looping while either condition is unmet: there are no albums yet, or the picture
        // list is not yet GONE. It gives up after 10 s, and the callers' asserts then fail.
        while (((activity.binding.bucketList.adapter?.itemCount ?: 0) == 0 || activity.binding.recyclerView.visibility != View.GONE) &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun withNoMediaTheGalleryListsTheTwoAllMediaAlbumsAndShowsItIsEmpty() {
        val activity = startAndWaitForTheEmptyMediaLists()

        // all pictures and all videos
        assertEquals(2, activity.binding.bucketList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
        assertEquals(View.GONE, activity.binding.recyclerView.visibility)
        assertEquals(false, activity.binding.deleteButton.isEnabled)
    }

    @Test
    fun anAlbumWithoutACoverShowsItsPlaceholderAndATapOpensIt() {
        // This test waits only for album rows and not for the picture list to hide, because it
        // looks only at the album list.
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while ((activity.binding.bucketList.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val list = activity.binding.bucketList
        // measure(0, 0) uses unspecified specs. The 1080×300 layout then makes the RecyclerView
        // create view holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 300)
        // Position 1 is the second album row. It has no cover, so its placeholder is expected to
        // show and its thumbnail container to be hidden.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView

        assertEquals(View.VISIBLE, row.findViewById<View>(app.R.id.bucket_placeholder)!!.visibility)
        assertEquals(View.GONE, row.findViewById<View>(app.R.id.bucket_thumbnail_container)!!.visibility)
        // A non-empty title is set first, so the assert below shows that the click changed
        // selectedTitle and not that it was never set.
        activity.selectedTitle = "Camera"
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the album's title (hidden in the code, so "") is now the shown one
        assertEquals("", activity.selectedTitle)
    }

    @Test
    fun anAlbumWithPicturesHidesTheEmptyTextAfterOneWentToTheRecycleBin() {
        val activity = startAndWaitForTheEmptyMediaLists()

        // The recycle bin holds one entry before the media list is set, so visibility is decided
        // with one recycled picture and one kept picture.
        activity.recycledItems.add(LinkEntry(title = "recycled.jpg"))
        // Setting value directly is allowed because the test runs on the main thread. The idle
        // that follows lets the observers update the views.
        activity.viewModel.galleryMedia.value = mutableListOf(LinkEntry(title = "kept.jpg"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.binding.recyclerView.visibility)
        assertEquals(View.GONE, activity.binding.emptyView.visibility)
    }

    @Test
    fun aSaveThatCannotWriteKeepsTheOriginalAndThePage() {
        val activity = startAndWaitForTheEmptyMediaLists()
        // A one-byte file in the cache directory. Its path goes into the entry's description, and
        // the file must still exist after the failed save.
        val original = File(activity.cacheDir, "original.jpg").apply { writeBytes(byteArrayOf(1)) }
        activity.viewModel.galleryMedia.value = mutableListOf(LinkEntry(title = "original.jpg", description = original.path))
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.binding.recyclerView
        // Exact 320×480 specs and a matching layout give the picture pager a real size before the
        // save button is clicked.
        pages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 320, 480)
        try {
            // the saved picture's name is hidden in the code (so ""): its file is the save folder itself and cannot be written
            activity.binding.saveButton.performClick()

            assertTrue(original.exists())
            assertFalse(activity.isFinishing)
        } finally {
            // GalleryState.isImageSavePending is static and shared. It is reset in finally so a
            // pending flag from this save cannot leak into later tests, even when an assert fails.
            GalleryState.isImageSavePending = false
        }
    }
}
