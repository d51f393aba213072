/*
 * Close handler for the alternate guide: it stores the current time as the popup timestamp, calls
 * ooO0oOoO on the stored guide when there is one, then logs an event.
 */
package app.guide.quavilor.click

import android.view.View
import app.bootstrap.EventDispatcher as EventTracker
import app.guide.quavilor.data.storage.AppStorege
import lib.strings.StringPool

class GuideCloseClickListener(val owner: GuideShowAltAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppStorege.getInstance().setPopupGuideTimeStamp(System.currentTimeMillis())
        owner.parent.owner.guide?.ooO0oOoO()
        EventTracker.onEvent(StringPool.decode(byteArrayOf(), 43))
    }
}
