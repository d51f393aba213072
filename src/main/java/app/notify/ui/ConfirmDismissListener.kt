/*
 * On click, reports RESULT_OK through the dialog and then dismisses it, even if state was already
 * saved.
 */
package app.notify.ui

import android.app.Activity
import android.view.View

class ConfirmDismissListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.finishWithResult(Activity.RESULT_OK)
        dialog.dismissAllowingStateLoss()
    }
}
