/*
 * Builds the tools view model the way the tools pages do and checks the eight tool types in order,
 * each with a non-zero icon. It then clicks the last tool and expects an activity to start on the
 * external images URI.
 */
package app.scenes.tools.ui

import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ToolsViewModelTest {

    @Test
    fun theToolsAreListedAndTheAlbumToolOpensTheGallery() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the tools pages make it
        val viewModel = ViewModelProvider(activity, ToolsViewModelFactory()).get(ToolsViewModel::class.java)
        // The menu data is filled through the main looper, so the looper is idled before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val tools = viewModel.menuData.value!!.items!!
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        assertTrue(tools.all { it.icRes != 0 })

        // The last tool, type 811, is the one expected to open the gallery.
        viewModel.onToolClicked(activity, tools.last())
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity).nextStartedActivity.data)
    }
}
