package app.dialog.ui

import com.app.lottery.common.R

class CountdownLambda(val holder: GiftBigDialogFragment, val triggerPoint: Long): (Long) -> Unit {

    override fun invoke(tick: Long) {
        holder.binding.timerText.text = (triggerPoint - tick - 1).toString()
        // On the last tick the timer turns into an enabled close button.
        if (tick == triggerPoint - 1) {
            holder.binding.timerText.isEnabled = true
            holder.binding.timerText.text = ""
            holder.binding.timerText.run {
                setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
            }
        }
    }
}
