/*
 * Checks that FingerGuideLayout keeps the padding from its attribute set. Built with
 * android:paddingLeft of 7px, its paddingLeft must read 7, so its constructor must not reset the
 * padding it inherits.
 */
package com.mc.cpyr.lib_camera.widget

import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FingerGuideLayoutTest {

    @Test
    fun thePaddingGivenInTheLayoutIsKept() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingLeft, "7px").build()

        val guide = FingerGuideLayout(RuntimeEnvironment.getApplication(), attrs)

        assertEquals(7, guide.paddingLeft)
    }
}
