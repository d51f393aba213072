package com.vellafen.apiimpl.news.ui.hot

import app.hot.input.ui.listener.HotInputFragment
import org.robolectric.Robolectric
import app.main.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
