/*
 * Handles a back click according to the edit layouts' visibility. When they are shown, it logs an
 * event and closes the activity. When they are invisible, it logs an event and shows an exit tips
 * dialog built from two string resources.
 */
package app.background.picker2

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import app.strings.ByteStringDecoder
import lib.text.codec.impl.TextDecoder
import com.mc.cpyr.molule_change_background.R

class BackPressAction(val activity: BackgroundEditActivity) : (android.view.View) -> Unit {
    override fun invoke(view: View) {
        if (BackgroundEditActivity.bindingOf(activity).editLayouts.getVisibility() == View.VISIBLE) {
            EventDispatcher.log(TextDecoder.decode(byteArrayOf(), 200))
            activity.finish()
        } else if (BackgroundEditActivity.bindingOf(activity).editLayouts.getVisibility() == View.INVISIBLE) {
            EventDispatcher.log(ByteStringDecoder.decodeText(byteArrayOf(), 239))
            val tipLine1 = activity.getString(R.string.change_bg_exit_tip1)
            val tipLine2 = activity.getString(R.string.change_bg_exit_tip2)
            BackgroundEditActivity.showTipsDialog(activity, tipLine1, tipLine2)
        }
    }
}
