package app.ad.events

import app.crashreport.LogHelper
import app.media.model2.ValueConsumer

/** Told whether the news page could get its data once the app config is known; logs the answer. */
object AccessCallback : ValueConsumer<Boolean> {
    override fun accept(ready: Boolean) {
        LogHelper.logDebug("AccessCallback", "news access ready: $ready")
    }
}
