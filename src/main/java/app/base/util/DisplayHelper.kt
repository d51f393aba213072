package app.base.util

import android.content.res.Resources

/** Sizes of the device's display. */
object DisplayHelper {

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
