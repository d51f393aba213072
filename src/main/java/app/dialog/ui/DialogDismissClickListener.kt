package app.dialog.ui

import android.view.View

class DialogDismissClickListener(val fragment: GiftBigDialogFragment): View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.setResult(-2)
    fragment.dismissAllowingStateLoss()
  }
}
