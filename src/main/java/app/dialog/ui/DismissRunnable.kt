package app.dialog.ui

class DismissRunnable(
    val handler: RewardDialogFragment
) : Runnable {
    override fun run() {
        handler.setResultCode(-2)
        handler.dismissAllowingStateLoss()
    }
}
