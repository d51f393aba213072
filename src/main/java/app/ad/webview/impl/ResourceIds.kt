package app.ad.webview.impl

import android.inctsyqg.ojctsapple.R

/** Layout ids of the web pages, as the web fragments look them up. */
object ResourceIds {
    /** The embedded web page: a toolbar over the web fragment's container. */
    @JvmField
    val pi__layout_web_embed: Int = R.layout.pi__layout_web_embed

    /** The pull-to-refresh layout's empty and error view. */
    @JvmField
    val sls__layout_state_view: Int = R.layout.sls__layout_state_view
}
