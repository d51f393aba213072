/*
 * Verifies that RadiusCardView's rounded clip follows the view's current size. After a second
 * layout at half the size, the last path passed to clipPath must bound exactly the new 100 by 100
 * area. Native graphics mode gives real Path geometry, so computeBounds returns true bounds.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RadiusCardViewTest {

    @Test
    fun aRedrawAfterAResizeClipsToTheNewSizeOnly() {
        val card = RadiusCardView(RuntimeEnvironment.getApplication())
        var clip: Path? = null
        // Records the last path clipped while drawing and still forwards it, so drawing proceeds
        // normally.
        val canvas = object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            override fun clipPath(path: Path): Boolean {
                clip = path
                return super.clipPath(path)
            }
        }
        card.layout(0, 0, 200, 200)
        card.draw(canvas)
        // A path left over from the first draw would report 200 by 200 bounds at the check below.
        card.layout(0, 0, 100, 100)
        card.draw(canvas)

        val bounds = RectF()
        clip!!.computeBounds(bounds, true)
        assertEquals(RectF(0f, 0f, 100f, 100f), bounds)
    }
}
