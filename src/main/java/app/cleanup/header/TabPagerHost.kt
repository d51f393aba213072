package app.cleanup.header

import app.R

/** Strings of the home's "days with you" line, under the app's R. */
object TabPagerHost {
    @JvmField val scenes_x_day_partner_with_you = R.string.scenes_x_day_partner_with_you
    @JvmField val app_name = R.string.app_name
}
