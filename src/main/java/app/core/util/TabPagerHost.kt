package app.core.util

import android.content.res.Resources

/** Sizes of the device's screen. */
object TabPagerHost {

    /** The screen's width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The screen's height in pixels. */
    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
