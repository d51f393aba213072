package app.anim

import app.R

/** The drawables of the coin-fly animation, under the app's R. */
object DefaultTypeRegistry {
    @JvmField val libcommon_lottery_dial_gold_icon = R.drawable.libcommon_lottery_dial_gold_icon
}
