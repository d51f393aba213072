/*
 * Checks that the empty and error views of AnimationBase forward taps to its onReloadingListener,
 * each to its own callback. It also checks that the empty view starts hidden.
 */
package app.ad.webview.impl.swiperefresh.loadingstate

import android.app.Activity
import android.view.View
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import z.hol.loadingstate.LoadingStateLayout

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AnimationBaseTest {

    @Test
    fun aTapOnTheEmptyOrErrorViewAsksForAReload() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = AnimationBase(activity, null)
        val asked = mutableListOf<String>()
        // The listener records a tag per callback: oOOooOoo adds "empty" and oO0O0OoO adds
        // "error", so the list shows which tap reached which method.
        layout.onReloadingListener = object : LoadingStateLayout.o0000oO {
            override fun oOOooOoo() { asked += "empty" }
            override fun oO0O0OoO() { asked += "error" }
        }
        assertEquals(View.GONE, layout.emptyView.view.visibility)

        // The error view is tapped first and then the empty view, so the expected list is error
        // then empty.
        layout.errorView.view.performClick()
        layout.emptyView.view.performClick()
        assertEquals(listOf("error", "empty"), asked)
    }
}
