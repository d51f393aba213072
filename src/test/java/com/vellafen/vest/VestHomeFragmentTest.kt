/*
 * Checks VestHomeFragment's home page. Its child fragment in content_layout is a
 * CleanHeaderFragment, and the main and recommend menus list 8 and 4 shortcuts.
 */
package com.vellafen.vest

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.clean.header.CleanHeaderFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class VestHomeFragmentTest {

    @Test
    fun theHomeShowsItsHeaderAndTheShortcutsOfItsTwoMenus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = VestHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Lets child fragment transactions and posted list updates complete before inspection.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(home.childFragmentManager.findFragmentById(R.id.content_layout) is CleanHeaderFragment)
        // Each menu holds its list inside its first child, so the count is read from that child's
        // recycler_view adapter.
        fun shortcuts(menu: android.view.ViewGroup): Int {
            val list = menu.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)!!
            return list.adapter!!.itemCount
        }
        // The counts come from adapter items rather than laid-out children, so they do not depend
        // on screen size.
        assertEquals(8, shortcuts(home.getMainMenu()))
        assertEquals(4, shortcuts(home.getRecommendMenu()))
    }
}
