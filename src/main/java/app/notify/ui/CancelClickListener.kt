/*
 * Closes the permission dialog on click without reporting any result code.
 */
package app.notify.ui

import android.view.View

class CancelClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
