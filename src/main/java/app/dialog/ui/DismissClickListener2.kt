/*
 * Clicking reports result -2 to the success dialog, then dismisses it allowing state loss.
 */
package app.dialog.ui

import android.view.View

class DismissClickListener2 (val dialog: LotteryRedPacketSuccessFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.finishWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
