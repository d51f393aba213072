/*
 * Starts the photo gallery activity and uses its data binding to check that the tab layout has two
 * tabs tied to the pager. The pager opens on page 0, and selecting tab 1 moves it to page 1.
 */
package app.photogallery

import android.os.Looper
import app.main.MainApplication
import app.ui.binding2.PhotoPagerBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PhotoGalleryActivityTest {

    @Test
    fun theGalleryPagesBetweenTheAlbumAndTheModelPictures() {
        val activity = Robolectric.buildActivity(PhotoGalleryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The layout is set through data binding, so its binding is looked up from the first child
        // of the content frame.
        val binding = DataBindingUtil.getBinding<PhotoPagerBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals(0, binding.viewPager.currentItem)
        binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
    }
}
