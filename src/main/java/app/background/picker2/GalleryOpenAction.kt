/*
 * Opens the gallery dialog on click. It dispatches an event, creates a GalleryDialogFragment with
 * a decoded argument and shows it for a result through the activity's fragment manager.
 */
package app.background.picker2

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import app.strings.StringDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import common.task.launch.ext.showForResult
import io.reactivex.rxjava3.internal.functions.Functions
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class GalleryOpenAction(
    val activity: BackgroundEditActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.dispatch(oOOooOoo.oo00000O(byteArrayOf(), 177))
        var dialog = GalleryDialogFragment.newInstance(StringDecoder.decode(byteArrayOf(), 12))
        // The result value goes to IntegerIgnoringConsumer and errors go to RxJava's missing-error
        // handler; completion does nothing.
        dialog.showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 78))
            .subscribe(IntegerIgnoringConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
