/*
 * Reopens the gallery dialog when a result callback returns any code except -1, which is
 * Activity.RESULT_OK. For example, 0 (RESULT_CANCELED) shows the dialog again.
 */
package app.background.picker2

import io.reactivex.rxjava3.internal.functions.Functions
import app.strings.StringDecoder
import common.task.launch.ext.showForResult
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class GalleryResultAction(
    val observer: DialogResultObserver<*>
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if (resultCode != -1) {
            var dialog = com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment.newInstance(
                oOOooOoo.oo00000O(byteArrayOf(), 44)
            )
            // The reopened dialog's result goes to NoOpIntegerConsumer, so it never triggers this
            // action again.
            dialog.showForResult(
                observer.activity.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 229)
            )
                .subscribe(NoOpIntegerConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }
    }
}
