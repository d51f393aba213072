/*
 * Checks that HotInputActivity, with a keyword typed but no news-feed session running, refuses the
 * submit and starts no other activity.
 */
package com.vellafen.apiimpl.news.ui.hot

import app.main.MainApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class HotInputActivityTest {

    @Test
    fun aSearchWithoutAFeedSessionOpensNoPage() {
        val activity = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        // The text goes in through the binding, as typing would, before submitInput reads it.
        activity.dataBinding.inputEdit.setText("weather")
        // no news feed has started, so there is no session to search in
        assertFalse(activity.submitInput())
        // Confirms that the false return also means nothing was launched.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
