package app.platform.display.metrics.screen.size

import android.content.res.Resources

/** Sizes for popups that span the screen: the display's width and height in pixels. */
object TabPagerHost {

    /** Width of the display in pixels. */
    @JvmStatic
    fun getPopupWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Height of the display in pixels. */
    @JvmStatic
    fun getPopupHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
