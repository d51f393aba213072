/*
 * Checks that NativeAdAdapter reports a single ERROR through the ValueConsumer it was built with
 * when it binds an AdItem whose slot cannot load. It also checks that no view is added to the
 * holder's ad container.
 */
package ads.nativead.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import ads.nativead.model.AdItem
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.media.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NativeAdAdapterTest {

    @Test
    fun aFailedAdLeavesTheCardEmptyAndReportsAnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val adapter = NativeAdAdapter(activity, ValueConsumer { statuses.add(it) })
        // The holder comes from onCreateViewHolder with a real parent, so its adContainer exists
        // before binding.
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
            as NativeAdAdapter.NativeAdViewHolder

        adapter.bindViewHolder(holder, AdItem("slot"))

        assertEquals(listOf(AdStatus.ERROR), statuses)
        // Zero children means no ad view was placed in the card after the failure.
        assertEquals(0, holder.adContainer.childCount)
    }
}
