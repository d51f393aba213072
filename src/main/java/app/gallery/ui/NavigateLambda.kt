/*
 * Click handler that reports a tracking event, then opens a routed page, with the event name and
 * route both produced by the string decoder.
 */
package app.gallery.ui

import android.view.View
import app.storage3.Tracker
import com.alibaba.android.arouter.launcher.ARouter as PageRouter
import app.strings.StringDecoder

object NavigateLambda : (View) -> Unit {
    override fun invoke(view: View) {
        Tracker.reportClick(StringDecoder.decodeText(byteArrayOf(), 30))
        PageRouter.getInstance().build(StringDecoder.decodeText(byteArrayOf(), 164)).navigation()
    }
}
