package app.scenes

import android.inctsyqg.ojctsapple.R

/** Layouts of the scenes pages' R that their adapters inflate. */
object LayoutIds {
    @JvmField val scenes_item_wifi_device = R.layout.scenes_item_wifi_device
    @JvmField val scenes_item_landing_guide = R.layout.scenes_item_landing_guide
    @JvmField val cleanupx_fragment_tools = R.layout.cleanupx_fragment_tools
}
