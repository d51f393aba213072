/*
 * Hosts views in an Activity's root content area and keeps the last notified content so
 * consumeEvent can match it by equality.
 */
package ad.container.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.host.ViewHost

class ActivityContainer(override val activity: Activity) : ViewHost {

    var content : Any? = null
    /**
     * The safe cast yields null when the content view is absent or is not a ViewGroup.
     */
    override fun getParent(): ViewGroup? = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun notifyEvent(content: Any) {
        this.content = content
    }

    override fun consumeEvent(content: Any): Boolean {
        return this.content == content
    }

    override fun close() {
    }
}
