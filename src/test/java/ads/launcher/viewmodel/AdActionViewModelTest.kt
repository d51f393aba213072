/*
 * Drives ActivityLauncher with a tapped ParcelItem and checks four side effects. The item's count
 * and extra are reset, and the view model's indexLiveData takes the passed position. The change is
 * written through ConfigStoreImpl, and a toast appears.
 */
package ads.launcher.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.holder.impl.ConfigStoreImpl
import app.main.MainApplication
import app.wxlogin.model.ParcelItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdActionViewModelTest {

    @Test
    fun aTappedEntryIsResetStoredAndWithItsTypeOffShowsATip() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, AdViewModelFactory()).get(AdActionViewModel::class.java)
        // The item starts with count 3 and extra "new", so the reset to 0 and "" can be seen.
        val item = ParcelItem(0, "lottery", extra = "new", count = 3)
        model.pendingItems = listOf(item)

        // The 2 passed here is the position that indexLiveData is expected to hold afterwards.
        ActivityLauncher(model, activity, View(activity), 2, item).invoke()

        assertEquals(0, item.count)
        assertEquals("", item.extra)
        assertEquals(2, model.indexLiveData.value)
        // A fresh ConfigStoreImpl reads back the stored list, so the reset item was persisted and
        // not only changed in memory.
        assertEquals(0, ConfigStoreImpl().read()!!.items.single().count)
        // No app config has come, so type 0's switch is off: the tip is shown instead of the broadcast
        assertNotNull(ShadowToast.getLatestToast())
    }
}
