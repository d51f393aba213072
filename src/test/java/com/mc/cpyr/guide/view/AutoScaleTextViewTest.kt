/*
 * Checks that an AutoScaleTextView built in code with no attributes keeps textSize at maxTextSize,
 * without shrinking, when it is laid out at 400×60 and then given the short text Hello.
 */
package com.mc.cpyr.guide.view

import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AutoScaleTextViewTest {

    @Test
    fun aViewMadeInCodeKeepsShortTextAtItsSizeOnceLaidOut() {
        val view = AutoScaleTextView(RuntimeEnvironment.getApplication())
        view.text = "Hi"
        view.layout(0, 0, 400, 60)
        view.text = "Hello"

        assertEquals(view.maxTextSize, view.textSize, 0f)
    }
}
