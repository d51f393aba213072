/*
 * Sets up a refresh list with a footer and an adapter that has more to load. It then reports an
 * idle scroll state to the scroll listener and expects exactly one load-more request.
 */
package app.ui.pull.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.MainApplication
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ScrollListenerTest {

    @Test
    fun stoppingWithMoreToLoadAndNoRefreshRunningAsksForMore() {
        val context = RuntimeEnvironment.getApplication()
        val list = RefreshRecyclerView(context)
        list.setAdapter(object : SimpleBaseAdapter() {
            override fun createItemHolder(parent: ViewGroup) = ItemHolder<Any>(View(parent.context))
        }.apply { hasMore = true })
        list.footer = View(context)
        var asked = 0
        list.listener = object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {}
            override fun onLoadMore() { asked++ }
        }

        // SCROLL_STATE_IDLE is the stop the listener reacts to, and no refresh is running because
        // onRefresh was never triggered.
        ScrollListener(list).onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)

        // The count must be exactly one, so a second request on the same stop would also fail.
        assertEquals(1, asked)
    }
}
