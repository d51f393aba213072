/*
 * Counts down on a success dialog's countdown button, one call per tick value. On the final tick
 * it turns the button into an enabled close icon.
 */
package app.dialog.ui

import app.module.common.lib.R
import app.databinding.LotteryRedPacketSuccessBinding

class CountdownButtonTick(private val dialog: LotteryRedPacketSuccessFragment, private val totalCount: Long) :
    (Long) -> Unit {

    override fun invoke(l: Long) {
        (dialog.binding as LotteryRedPacketSuccessBinding).countdownButton.text = (totalCount - l - 1).toString()

        // The final tick is l == totalCount - 1. With totalCount 4 that is l = 3, where the text
        // would read 0 and is cleared instead.
        if (l == totalCount - 1) {
            (dialog.binding as LotteryRedPacketSuccessBinding).countdownButton.isEnabled = true
            (dialog.binding as LotteryRedPacketSuccessBinding).countdownButton.text = ""
            (dialog.binding as LotteryRedPacketSuccessBinding).countdownButton.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
