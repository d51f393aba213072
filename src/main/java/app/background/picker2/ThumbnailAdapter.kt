/*
 * Handles a click by sending two messages through EventDispatcher and then showing a dialog
 * through DialogLauncher on the activity's fragment manager, passing this handler into
 * LoadThumbnailsAction, wrapped in AdStatusConsumer, as the dialog's callback.
 */
package app.background.picker2

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import ad.dialog.DialogLauncher
import app.util.text.codec.cipher.StringCipher
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * ThumbnailAdapter.kt
 *
 * Click handler that reports two events and then opens the picker dialog.
 */
class ThumbnailAdapter(val activity: BackgroundEditActivity) :
    Function1<View, Unit> {

    /**
     * The clicked view is ignored; the handler acts only through its activity.
     */
    override fun invoke(it: View) {
        EventDispatcher.dispatchMessage(oOOooOoo.oo00000O(byteArrayOf(), 248))
        EventDispatcher.dispatchMessage(StringCipher.decode(byteArrayOf(), 94))
        // Both dispatches finish before the dialog is requested.
        DialogLauncher.showDialog(oOOooOoo.oo00000O(byteArrayOf(), 232),
            activity.supportFragmentManager,
            callback = AdStatusConsumer(LoadThumbnailsAction(this)))
    }
}
