package app.main

import android.inctsyqg.ojctsapple.R

/** Layouts of the app's R that the Wi-Fi scenes inflate. */
object LayoutIds {
    @JvmField val scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check
}
