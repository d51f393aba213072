/*
 * When run, finishes the lottery fragment with -2, then dismisses it.
 */
package app.dialog.ui

class DismissRunnable(
    val handler: LotteryRedPacketSuccessFragment
) : Runnable {
    override fun run() {
        handler.finishWithResult(-2)
        handler.dismissAllowingStateLoss()
    }
}
