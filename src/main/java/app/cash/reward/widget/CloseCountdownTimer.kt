/*
 * Drives a CountDownCloseView's countdown. Each tick logs, shows the view's countDownTime and
 * decrements it. On finish the time text is hidden, the close icon shown and the view re-enabled.
 * The number shown comes from countDownTime, not from millisUntilFinished, so that field sets what
 * the countdown displays.
 */
package app.cash.reward.widget

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(val closeView: CountDownCloseView, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        CountDownCloseView.logOf(closeView)
            .log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 84))
        closeView.timeText.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        cancel()
        closeView.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.logOf(closeView)
            .log(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 110) + millisUntilFinished)
        // The value is shown before it is decremented, so a start of 5 displays 5, then 4, then 3.
        closeView.timeText.text = closeView.countDownTime.toString()
        --closeView.countDownTime
    }
}
