/*
 * Creates the reward view model with no saved settings and waits until it reports that loading is
 * done. It then checks the default page size of 50, a current item and the 26 default items.
 */
package app.ui.rewards

import android.os.Looper
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class RewardViewModelTest {

    @Test
    fun withoutSavedSettingsTheDefaultsAreUsed() {
        val model = RewardViewModel()
        val deadline = System.currentTimeMillis() + 5000
        // The value arrives asynchronously, so the loop idles the looper and sleeps until a value
        // appears or five seconds have passed.
        while (model.loadingState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, model.loadingState.value)
        assertEquals(50, model.pageSize)
        assertNotNull(model.currentItem)
        assertEquals(26, model.itemListState.value!!.size)
    }
}
