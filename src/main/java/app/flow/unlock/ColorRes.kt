package app.flow.unlock

import app.R

/** Colours of the unlock pop-ups. */
object ColorRes {
    @JvmField val OpenColorWhite = R.color.open_color_white
}
