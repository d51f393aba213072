/*
 * Checks that a NativeAdImpl watching its host activity's lifecycle hides its view once that
 * activity is destroyed, in the case where an ad holder has been set.
 */
package com.vellafen.apiimpl.ad.support

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.main.MainApplication
import app.media.model2.ValueConsumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NativeAdImplTest {

    @Test
    fun theHostPageClosingHidesTheAdWhoseHolderIsSet() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val ad = NativeAdImpl(controller.get())
        ad.view = View(controller.get())
        ad.adHolder = ValueConsumer { }
        // The view and holder are assigned first, so both are in place when the lifecycle callback
        // fires on destroy.
        ad.observeActivityLifecycle()

        controller.destroy()

        assertEquals(View.GONE, ad.view!!.visibility)
    }
}
