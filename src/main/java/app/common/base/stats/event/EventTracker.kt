package app.common.base.stats.event

import app.report.api.ReportClient

/** Reports a named event with its action through the app's report client. */
object EventTracker {
    @JvmStatic
    fun track(event: String, action: String?) = ReportClient.reportEvent(event, action)
}
