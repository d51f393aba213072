/*
 * On click, records the current time, forwards the click to the parent action's view through
 * performClick, then dispatches a decoded event.
 */
package app.guide.quavilor.click

import app.bootstrap.EventDispatcher
import app.cleanup.media.store.MmkvStore
import common.text.TextResources

class TrackedClickListener(val outerAction: GuideShowAltAction) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        MmkvStore.instance.putLong(System.currentTimeMillis())
        outerAction.parent.view.performClick()
        EventDispatcher.dispatch(TextResources.decode(byteArrayOf(), 106))
    }
}
