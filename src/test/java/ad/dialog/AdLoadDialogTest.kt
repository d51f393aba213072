/*
 * Robolectric tests of AdLoadDialog with autoLoad and preload off. Showing it for a slot with no
 * cached ad must report an ERROR status to the consumer and remove the dialog. A dialog saved with
 * its activity's state must, once that activity is recreated, again find no ad for its slot and
 * close.
 */
package ad.dialog

import android.os.Bundle
import android.os.Looper
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdLoadDialogTest {

    @Test
    fun withoutACachedAdTheDialogClosesAndReportsAnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val args = AdLoadDialog.AdDialogArgs("slot", autoLoad = false, preload = false, showProgress = true)
        AdLoadDialog.build(args, ValueConsumer<AdResult<AdSlotConfig>> { statuses.add(it.status) })
            .show(activity.supportFragmentManager, "ad")
        // Drains the main looper so the show transaction and whatever the dialog posts run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one report is expected.
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))
    }

    @Test
    fun aDialogRestoredWithItsActivityReadsItsSlotAgain() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val args = AdLoadDialog.AdDialogArgs("slot", autoLoad = false, preload = false, showProgress = true)
        AdLoadDialog.build(args, ValueConsumer<AdResult<AdSlotConfig>> { })
            .show(first.get().supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()
        // Saving state records the shown dialog fragment with its arguments, so the activity
        // rebuilt from this bundle recreates it under the tag "ad".
        val state = Bundle().also { first.saveInstanceState(it) }

        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()

        // Without a cached ad for its slot the restored dialog closes, as the first one would
        assertNull(restored.supportFragmentManager.findFragmentByTag("ad"))
    }
}
