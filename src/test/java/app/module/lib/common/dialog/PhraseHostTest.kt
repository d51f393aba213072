package app.module.lib.common.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import animation.callback.result.RateSettings
import animation.callback.result.UpgradeManager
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
class PhraseHostTest {

    @Test
    fun recreatingTheRewardDialogAddsItsGoldOnlyOnce() {
        UpgradeManager.INSTANCE.state = RateSettings().apply { requestClient = null; minValue = 1000f }
        UpgradeManager.INSTANCE.subject.value = 10f
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PhraseHost.newInstance(5f).showNow(controller.get().supportFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(15f, UpgradeManager.INSTANCE.getCurrentValue(), 0f)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(15f, UpgradeManager.INSTANCE.getCurrentValue(), 0f)
    }
}
