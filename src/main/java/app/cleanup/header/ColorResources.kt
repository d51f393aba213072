package app.cleanup.header

import app.R

/** Colours of the home header and menus, under the app's R. */
object ColorResources {
    @JvmField val white = R.color.white
    @JvmField val color_trans = R.color.color_trans
    @JvmField val color_333333 = R.color.color_333333
    @JvmField val color_666666 = R.color.color_666666
    @JvmField val color_999999 = R.color.color_999999
    @JvmField val color_FE523E = R.color.color_FE523E
}
