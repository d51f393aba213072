package com.lib.common.ui.tab.host

import android.content.res.Resources

/** Margin of the centred pop-up dialogs of the flow, in pixels. */
object TabPagerHost {

    private const val MARGIN_DP = 24

    /** The pop-up's margin on each side: 24dp in pixels of the display. */
    @JvmStatic
    fun marginValue(): Int = (MARGIN_DP * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
