/*
 * Robolectric test that opens PhotoPreviewActivity with an image path extra and gets the data
 * binding of the first child of android.R.id.content. It checks that the binding's item points
 * back to this activity and that the photo view is an ImageView. It then expects a click on the
 * close button to finish the activity.
 */
package photo.picture

import android.content.Intent
import android.widget.ImageView
import app.main.MainApplication
import app.ui.binding2.PhotoPreviewBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PhotoPreviewActivityTest {

    @Test
    fun thePreviewShowsThePhotoAndItsCloseButtonLeaves() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity::class.java)
            .putExtra(PhotoPreviewActivity.EXTRA_IMAGE_PATH, "/sdcard/DCIM/a.jpg")
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<PhotoPreviewBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertSame(activity, binding.item.`this$0`)
        assertTrue(binding.photoView is ImageView)

        // The pending binding work runs first, so whatever the layout binds to the close button is
        // in place before the click.
        binding.executePendingBindings()
        binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
