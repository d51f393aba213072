/*
 * Robolectric test of the selection callback of ViewPagerLayoutManager. A RecyclerView of ten
 * pages, each 100 px tall, sits in a 100 px frame and is moved to page 5. Callbacks from that
 * setup are cleared. A 100 px backward scroll must then report exactly one onPageSelected, with
 * isNext false and index 5.
 */
package wallpaper.view.listeners

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.main.MainApplication
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PageScrollListenerTest {

    @Test
    fun aPageLeavingOnABackwardScrollIsReportedOnceAsBackward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = ViewPagerLayoutManager(activity)
        // Keeps each onPageSelected as (isNext, index), in order, so the assertion checks both the
        // count and the values.
        val selected = mutableListOf<Pair<Boolean, Int>>()
        manager.pageSelectedListener = object : PageChangeCallback {
            override fun onSettled() {}
            override fun onPageSelected(isNext: Boolean, index: Int) { selected.add(isNext to index) }
            override fun onPageScrolled(index: Int, isNext: Boolean) {}
        }
        val list = RecyclerView(activity)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 10
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(100, 100)) })
        list.scrollToPosition(5)
        // Idling lets the layout and the jump to page 5 finish. Whatever was reported along the
        // way is cleared next, so only the backward scroll is measured.
        shadowOf(Looper.getMainLooper()).idle()
        selected.clear()

        // one page back: page 5 leaves at the bottom
        list.scrollBy(0, -100)

        assertEquals(listOf(false to 5), selected)
    }
}
