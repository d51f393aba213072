/*
 * Shows LotteryRedPacketSuccessFragment with showNow, which commits at once so the binding is
 * ready. The test checks that 1.5f appears in amountText as "+1.5元".
 */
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
class LotteryRedPacketSuccessFragmentTest {

    @Test
    fun theRewardDialogShowsTheWonAmount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LotteryRedPacketSuccessFragment.newInstance(1.5f)
        dialog.showNow(activity.supportFragmentManager, "reward")
        assertEquals("+1.5元", dialog.binding.amountText.text.toString())
    }
}
