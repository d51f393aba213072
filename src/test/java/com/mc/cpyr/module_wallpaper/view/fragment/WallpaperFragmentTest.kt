/*
 * Checks two behaviours of WallpaperFragment inside a Robolectric host activity. With no active
 * network, only the error layout shows. updateTabStyle fills a selected tab's custom view with the
 * tab's own text. Each test attaches the fragment with commitNow, so its binding exists before any
 * call or assertion.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import com.mc.cpyr.module_wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WallpaperFragmentTest {

    @Test
    fun withoutANetworkTheErrorViewShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is set before the fragment is attached, so any network check made during its set-up
        // already sees no active network.
        shadowOf(cm).setActiveNetworkInfo(null)
        val fragment = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Drains work posted to the main looper during set-up, so the visibility changes are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, fragment.binding.llNetworkAbnormal.visibility)
        assertEquals(View.GONE, fragment.binding.tabScrollView.visibility)
        assertEquals(View.GONE, fragment.binding.viewPager.visibility)
    }

    @Test
    fun aSelectedTabShowsItsTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tab = fragment.binding.tabLayout.newTab().setText("Nature")
        // Passing false adds the tab without letting the layout select it; the selected state is
        // handed to updateTabStyle directly below.
        fragment.binding.tabLayout.addTab(tab, false)

        fragment.updateTabStyle(tab, true)

        assertEquals("Nature", tab.customView!!.findViewById<TextView>(R.id.tab_custom_text_select)!!.text.toString())
    }
}
