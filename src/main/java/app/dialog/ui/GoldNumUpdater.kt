package app.dialog.ui

/**
 * Gold number updater.
 * A Runnable that updates the gold amount display.
 */
class GoldNumUpdater(@JvmField val fragment: LotteryRedPacketSuccessFragment) : Runnable {
    override fun run() {
        fragment.binding.goldView.setGoldNum(fragment.goldAmount)
    }
}
