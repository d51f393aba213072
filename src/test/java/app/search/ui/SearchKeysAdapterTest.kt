/*
 * Covers three parts of the search page. The keys adapter must show each search word and pass a
 * tapped one to its consumer. A failed hot-word load must keep words already shown but report an
 * error while loading. A search started from another page must only store the keyword. The list is
 * measured and laid out by hand so that its rows exist without a real window.
 */
package app.search.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.livedata.Resource
import app.common.cache.CacheRepository
import app.container.ContainerActivity
import app.main.MainApplication
import app.media.model2.ValueConsumer
import app.media.quavilor.main.R
import app.strings.ByteStringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.delegate.MultiTypeAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchKeysAdapterTest {

    @Test
    fun eachSearchWordShowsAndATapHandsItOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tapped = mutableListOf<String>()
        val adapter = MultiTypeAdapter()
        // the binder takes items of any type; the search page's list holds search words
        @Suppress("UNCHECKED_CAST")
        val keys = SearchKeysAdapter(ValueConsumer { tapped += it.word }) as ui.delegate.ItemDelegate<SearchQuery, *>
        adapter.register(SearchQuery::class.java, keys)
        adapter.items = listOf(SearchQuery("weather"), SearchQuery("news"))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // Measure and layout place the rows, so getChildAt(1) is the row for the second word.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)

        val second = list.getChildAt(1).findViewById<TextView>(R.id.search_key_view)!!
        assertEquals("news", second.text.toString())
        second.performClick()
        // Only the tapped row's word reaches the consumer.
        assertEquals(listOf("news"), tapped)
    }

    @Test
    fun aFailedLoadKeepsShownWordsAndIsReportedWhileLoading() {
        // a cached list holding a null word makes the hot-word load fail
        runBlocking { CacheRepository.instance.saveCache(ByteStringDecoder.decode(byteArrayOf(), 30), "[null]") }
        val viewModel = SearchViewModel()
        val shown = Resource.Success<List<SearchQuery>>(mutableListOf(SearchQuery("news")))
        viewModel.hotwords.value = shown
        runBlocking { LoadSearchKeys(viewModel)() }
        // A failed load leaves the existing Success in place as the very same object.
        assertSame(shown, viewModel.hotwords.value)

        // With Loading as the current value, the same failure must turn into an error instead.
        viewModel.hotwords.value = Resource.Loading()
        runBlocking { LoadSearchKeys(viewModel)() }
        assertTrue(viewModel.hotwords.value!!.isError())
    }

    @Test
    fun aSearchFromAPageOtherThanTheSearchingOneOnlyKeepsTheWord() {
        // The activity is built but not started, and searching from it only sets keywordEvent.
        val page = Robolectric.buildActivity(ContainerActivity::class.java).get()
        val viewModel = SearchViewModel()
        viewModel.search("weather", page)
        assertEquals("weather", viewModel.keywordEvent.value)
    }
}
