/*
 * Checks that NewsTabView drops the bold style when it goes from selected back to unselected.
 */
package com.vellafen.apiimpl.news.widget

import android.graphics.Typeface
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NewsTabViewTest {

    @Test
    fun aTabLeftAfterBeingSelectedIsNoLongerBold() {
        val view = NewsTabView(RuntimeEnvironment.getApplication(), null, 0)
        view.isSelected = true
        // Selecting first makes the return to unselected a real change, so the NORMAL result shows
        // the reset and not just the initial style.
        view.isSelected = false

        assertEquals(Typeface.NORMAL, view.typeface.style)
    }
}
