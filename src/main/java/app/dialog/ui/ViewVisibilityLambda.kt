package app.dialog.ui

import android.view.View

class ViewVisibilityLambda(val triggerPoint: LotteryRedPacketFragment, val latency: Long): (Long?) -> Unit {

override fun invoke(tick: Long?) {
    // Shows the close view once the last tick arrives.
    if (tick != null && tick == latency - 1) {
        triggerPoint.binding.closeView.visibility = View.VISIBLE
    }
}
}
