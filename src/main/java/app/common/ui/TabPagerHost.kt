package app.common.ui

import android.content.res.Resources

/** Sizes the template grids are laid out by. */
object TabPagerHost {

    /** The width the grid's columns share: the screen's width in pixels. */
    @JvmStatic
    val avatarBoxSize: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
