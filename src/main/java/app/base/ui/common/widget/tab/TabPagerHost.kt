package app.base.ui.common.widget.tab

import android.content.res.Resources

/** Sizes of full-screen dialogs: the device's screen size. */
object TabPagerHost {

    /** The screen's width in pixels. */
    @JvmStatic
    fun dialogWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The screen's height in pixels. */
    @JvmStatic
    fun dialogHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
