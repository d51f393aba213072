package app.widget

import android.os.Looper
import android.view.View
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GalleryActivityTest {

    @Test
    fun withNoMediaTheGalleryListsTheTwoAllMediaAlbumsAndShowsItIsEmpty() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (((activity.binding.bucketList.adapter?.itemCount ?: 0) == 0 || activity.binding.recyclerView.visibility != View.GONE) &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // all pictures and all videos
        assertEquals(2, activity.binding.bucketList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
        assertEquals(View.GONE, activity.binding.recyclerView.visibility)
        assertEquals(false, activity.binding.deleteButton.isEnabled)
    }
}
