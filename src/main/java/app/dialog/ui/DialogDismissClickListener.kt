/*
 * Clicking reports result -2 to the gift dialog, then dismisses it allowing state loss.
 */
package app.dialog.ui

import android.view.View

class DialogDismissClickListener(val fragment: GiftBigDialogFragment): View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.finishWithResult(-2)
    fragment.dismissAllowingStateLoss()
  }
}
