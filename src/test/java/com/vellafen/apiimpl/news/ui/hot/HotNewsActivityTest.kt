/*
 * Covers HotNewsActivity hosting HotInputFragment in the content container. On start, the fragment
 * is resumed with its list adapter set. A new intent delivered while the activity is running
 * replaces the keyword in the fragment's arguments.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import app.hot.input.ui.listener.HotInputFragment
import org.robolectric.Robolectric
import app.main.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class HotNewsActivityTest {

    @Test
    fun startingShowsTheHotInputList() {
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(fragment is HotInputFragment)
        assertTrue(fragment!!.isResumed)
        assertNotNull((fragment as HotInputFragment).binding.recyclerView.adapter)
    }

    @Test
    fun aNewKeywordWhileOnTopIsTheOneHandedToTheList() {
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, Intent().putExtra("", "old")).setup()
        // newIntent calls onNewIntent on the already running activity; the value from the first
        // intent is what must be replaced.
        controller.newIntent(Intent().putExtra("", "new"))
        // Runs any fragment transaction posted in response before the arguments are read.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertEquals("new", fragment.requireArguments().getString(""))
    }
}
