/*
 * Handles a click by recording a tracking event, then showing a tips dialog built from the two
 * exit tip strings, with the owning activity as context.
 */
package app.background.picker2

import android.view.View
import app.bootstrap.EventDispatcher
import app.photo.editor.background.R
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import app.background.edit.BackgroundEditActivity

/**
 * Click handler that tracks the click and shows the exit tip texts.
 */
class ExitTipClickHandler(private val owner: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        EventDispatcher.track(oOOooOoo.oo00000O(byteArrayOf(), 71))
        val tip = owner.getString(R.string.change_bg_exit_tip1)
        val message = owner.getString(R.string.change_bg_exit_tip2)
        BackgroundEditActivity.showTipsDialog(owner, tip, message)
    }
}
