package app.dialog.ui

import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class GiftBigDialogFragmentTest {

    @Test
    fun theGiftDialogShowsTheGoldAmount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GiftBigDialogFragment.newInstance(2.5f)
        dialog.showNow(activity.supportFragmentManager, "gift")
        assertEquals("+2.5元", dialog.binding.tvPrice.text.toString())
    }
}
