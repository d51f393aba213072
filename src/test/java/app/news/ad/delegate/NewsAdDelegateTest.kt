/*
 * Binds news feed delegates to a one-item list and checks what each row shows. The show helper
 * places the list in the activity and lays it out so the row is bound at once. The tests then read
 * the row's views, click its close control, or read what the container delegate reported.
 */
package app.news.ad.delegate

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.config.PageInfo
import app.main.MainApplication
import app.media.model2.ValueConsumer
import app.modules.news.ui.R
import app.news.multi.model.TabRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.delegate.ItemDelegate
import ui.delegate.MultiTypeAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NewsAdDelegateTest {

    /**
     * The unchecked casts let any item class be registered together with its delegate.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(activity: Activity, type: Class<*>, delegate: ItemDelegate<*, *>, item: Any): RecyclerView {
        val adapter = MultiTypeAdapter()
        adapter.register(type as Class<Any>, delegate as ItemDelegate<Any, *>)
        adapter.items = listOf(item)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // The list becomes the content view so it is attached to a window before layout.
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes unspecified specs of size 0. The layout to 1000 by 2000 that
        // follows gives the list room to bind the row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun theFeedsAdSlotGetsNoFillWithoutAnAdNetwork() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<AdStatus>()
        val request = TabRequest("feed_slot", null, null)
        // The container delegate reports each ad load to the consumer. With no ad network it
        // reports a single ERROR and leaves the request's owner unset.
        show(activity, TabRequest::class.java, NewsContainerDelegate(activity, ValueConsumer<AdResult<AdSlotConfig>> { results += it.status }), request)

        assertEquals(listOf(AdStatus.ERROR), results)
        assertNull(request.owner)
    }

    @Test
    fun closingAnAdCardFoldsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = PageInfo().apply { thumbnail = "An ad" }
        val list = show(activity, PageInfo::class.java, NewsAdDelegate("feed_slot"), card)
        val row = list.getChildAt(0)
        assertEquals("An ad", row.findViewById<android.widget.TextView>(R.id.news_ad_title)!!.text.toString())

        // Closing marks the card featured, and the list needs a new layout before the folded row
        // can be read.
        row.findViewById<View>(R.id.news_ad_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(true, card.featured)
        // The re-bound row hides the folded card's title.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.news_ad_title)!!.visibility)
    }

    @Test
    fun anAdCardShowsItsUrlOnlyWhenItHasOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val withUrl = show(activity, PageInfo::class.java, NewsAdDelegate("feed_slot"), PageInfo().apply { url = "shop.example.com" })
        val urlView = withUrl.getChildAt(0).findViewById<android.widget.TextView>(R.id.news_ad_url)!!
        assertEquals(View.VISIBLE, urlView.visibility)
        assertEquals("shop.example.com", urlView.text.toString())

        // A card with no url hides its url view instead of showing empty text.
        val withoutUrl = show(activity, PageInfo::class.java, NewsAdDelegate("feed_slot"), PageInfo())
        assertEquals(View.GONE, withoutUrl.getChildAt(0).findViewById<View>(R.id.news_ad_url)!!.visibility)
    }

    @Test
    fun aPictureCardWithFewerThanThreePicturesHidesItsPictureRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // One picture is fewer than three, so the three-picture row is hidden.
        val list = show(activity, PageInfo::class.java, NewsImageItemDelegate("feed"), PageInfo().apply { tags = listOf("a.png") })
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(app.main.news.feed.R.id.news_image3_tags)!!.visibility)
    }
}
