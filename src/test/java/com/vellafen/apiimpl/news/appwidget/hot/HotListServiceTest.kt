/*
 * Exercises the RemoteViews factory behind the hot-list widget. Items placed in
 * HotWidgetProvider's shared state are read by the factory. Position 0 renders a visible hot row,
 * and position 1, past the single item, renders the empty row instead. Each RemoteViews is applied
 * to a FrameLayout so real views can be inspected.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.config.PageInfo
import app.core.news.widget.R
import org.robolectric.Robolectric
import app.main.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class HotListServiceTest {

    @Test
    fun theFactoryShowsTheHotItemsAndAnEmptyRowWithoutThem() {
        val context = RuntimeEnvironment.getApplication()
        val factory = Robolectric.setupService(HotListService::class.java).onGetViewFactory(Intent())
        // Set before onCreate, so the factory sees the item when it loads.
        HotWidgetProvider.currentState().items = listOf(PageInfo().apply { source = "rain" })
        factory.onCreate()

        val first = factory.getViewAt(0).apply(context, FrameLayout(context))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_layout)!!.visibility)
        // The expected text is the 1-based position followed by the source: 1, then rain.
        assertEquals("1rain", first.findViewById<TextView>(R.id.item_hot_text_tv)!!.text.toString())
        val second = factory.getViewAt(1).apply(context, FrameLayout(context))
        assertEquals(View.GONE, second.findViewById<View>(R.id.item_hot_layout)!!.visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.item_empty_tv)!!.visibility)
        // Clears the shared state so later tests start without the item.
        HotWidgetProvider.currentState().items = null
    }
}
