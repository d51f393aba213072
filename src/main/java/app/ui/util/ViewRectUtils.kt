/*
 * Computes a view's rectangle on the display. It takes the view's window location, wraps it into
 * the real display size, sizes it by the measured width and height, and moves it up and left by
 * the given margins.
 */
package app.ui.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

object ViewRectUtils {
    @JvmStatic
    fun View.getRect(marginLeft: Int, marginTop: Int): Rect {
        val location = IntArray(2)
        getLocationInWindow(location)
        val windowManager = context.getSystemService(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 83)) as WindowManager
        val widthMetrics = DisplayMetrics()
        // Real metrics give the full display size, not just the area left to the app.
        windowManager.defaultDisplay.getRealMetrics(widthMetrics)
        val windowWidth = widthMetrics.widthPixels
        val windowManager1 = context.getSystemService(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 246)) as WindowManager
        val heightMetrics = DisplayMetrics()
        windowManager1.defaultDisplay.getRealMetrics(heightMetrics)
        val windowHeight = heightMetrics.heightPixels
        // Wrap the window position into the screen bounds
        var startX = location[0] % windowWidth
        var startY = location[1] % windowHeight
        if (startX < 0) {
            startX += windowWidth
        }
        if (startY < 0) {
            startY += windowHeight
        }
        // Until the view has been measured, both sizes are zero and the rectangle is empty.
        return Rect().apply { set(startX, startY, measuredWidth + startX, measuredHeight + startY) }.apply {
            offset(-marginLeft, -marginTop)
        }
    }
}
