/*
 * Handles a tap on the guide's target: the tap reaches the highlighted view first, and then an
 * event carrying the guide's extra is dispatched.
 */
package app.guide.quavilor.click

import android.view.View
import app.bootstrap.EventDispatcher as EventTracker
import app.protect.Invoker
import com.vellafen.module.quavilor.manager.QuavilorGuide
import lib.strings.StringPool

class AppRemovePopupScenes(val owner: GuideShowAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        // forward the click to the highlighted view, then report it
        owner.parent.view.performClick()
        // Throws ClassCastException if guideLazy holds anything other than a QuavilorGuide.
        val guide = (owner.parent.owner.guideLazy.value as QuavilorGuide).defaultExtra.toString()
        val params = Invoker.createParams(byteArrayOf(), 160, guide)
        params.put(StringPool.decode(byteArrayOf(), 169), guide)
        Invoker.dispatch(byteArrayOf(), 182, EventTracker, params)
    }
}
