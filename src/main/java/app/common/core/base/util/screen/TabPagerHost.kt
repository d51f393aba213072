package app.common.core.base.util.screen

import android.content.res.Resources

/** Sizes of the device's screen. */
object TabPagerHost {

    /** The screen's height in pixels. */
    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
