package com.mc.cpyr.lib_common.widgets.marqueeview

/** An item that MarqueeView can show: it gives the text to display. */
interface MarqueeItem {
    fun marqueeText(): CharSequence
}
