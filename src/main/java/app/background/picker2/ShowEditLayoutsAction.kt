/*
 * On a click, logs an event, shows the choice and tip layouts, hides the edit layouts, and clears
 * the sticker view's loaded flag.
 */
package app.background.picker2

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import lib.text.codec.impl.TextDecoder

class ShowEditLayoutsAction(val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.log(TextDecoder.decode(byteArrayOf(), 179))
        BackgroundEditActivity.bindingOf(activity).choiceLayout.setVisibility(View.VISIBLE)
        BackgroundEditActivity.bindingOf(activity).tipLayout.setVisibility(View.VISIBLE)
        // INVISIBLE rather than GONE matters, because BackPressAction shows the exit tips dialog
        // only when these layouts are INVISIBLE.
        BackgroundEditActivity.bindingOf(activity).editLayouts.setVisibility(View.INVISIBLE)
        val stickerView = activity.stickerView
        stickerView.isLoaded = false
        stickerView.invalidate()
    }
}
