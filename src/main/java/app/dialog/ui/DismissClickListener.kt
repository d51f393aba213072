/*
 * Reports result code -2 to the red packet fragment, then dismisses it, allowing state loss.
 */
package app.dialog.ui

import android.view.View

/**
 * Dismiss button click listener.
 */
class DismissClickListener(@JvmField val dialog: LotteryRedPacketFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.finishWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
