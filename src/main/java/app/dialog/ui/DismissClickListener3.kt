/*
 * On click, finishes the gift dialog with result -2, then dismisses it.
 */
package app.dialog.ui

import android.view.View

class DismissClickListener3(
    val handler: GiftBigDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        handler.finishWithResult(-2)
        handler.dismissAllowingStateLoss()
    }
}
