/*
 * Reports result code -2 to the success fragment, then dismisses it even after state is saved.
 */
package app.dialog.ui

import android.view.View

/**
 * Cancel button click listener.
 */
class CancelClickListener(@JvmField val dialog: LotteryRedPacketSuccessFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.finishWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
