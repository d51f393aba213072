/*
 * Checks how DrawableCenterButton centres text when it has no side drawable. After it is measured,
 * laid out and drawn at 300×100, its right padding must equal 300 minus (text width plus
 * compoundDrawablePadding), truncated to Int.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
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
class DrawableCenterButtonTest {

    @Test
    fun aButtonWithNoSideDrawableDrawsItsTextCentred() {
        val button = DrawableCenterButton(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        button.text = "OK"
        button.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        button.layout(0, 0, 300, 100)

        // The padding is read only after a full draw onto a 300×100 ARGB bitmap, so anything the
        // button works out while drawing is included.
        button.draw(Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)))

        assertEquals((300 - (button.paint.measureText("OK") + button.compoundDrawablePadding)).toInt(), button.paddingRight)
    }
}
