package app.cart.share

import app.report.api.ReportClient

/** Reports of the media cleaner's share button. */
object ShareEvents {
    const val EVENT_SHARE = "media_clean_share"

    /** Reports a share from the cleaner page of the kind [type] (the page's sort/clean type). */
    @JvmStatic
    fun onShareClicked(type: Int) {
        ReportClient.reportClick(EVENT_SHARE, type.toString())
    }
}
