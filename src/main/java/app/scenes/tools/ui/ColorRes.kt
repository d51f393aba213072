/*
 * A countdown timer that advances a DustHelper's tick counter on each tick, turns it into a
 * progress percentage, logs it and passes it to the helper's state listener; when the countdown
 * ends it runs the helper's reset action and then resets the helper.
 */
package app.scenes.tools.ui

import android.os.CountDownTimer
import android.util.Log
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper
import common.text.TextResources

class ColorRes(
    private val dustHelper: DustHelper,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        dustHelper.apply {
            elapsedTicks++
            initialDuration = millisUntilFinished
            // elapsedTicks / 100 * 100 comes back to roughly the tick count, cut to an Int; for
            // example, 50 ticks gives 50.
            val basePercent = (elapsedTicks.toFloat() / 100f * 100).toInt()
            // In state 2 the progress continues on top of the saved ticks, capped at 100
            val progress = if (state == 2) {
                (basePercent + savedTicks).coerceAtMost(100)
            } else {
                basePercent
            }
            // remainingTicks gets the computed progress, not a count of ticks left.
            remainingTicks = progress
            Log.d(
                TextResources.decode(byteArrayOf(), 142),
                StringCipher.decode(byteArrayOf(), 218)
                        + state
                        + TextResources.decode(byteArrayOf(), 105)
                        + progress
            )
            stateListener.invoke(progress)
        }
    }

    override fun onFinish() {
        dustHelper.apply {
            // The reset action runs before reset(true), so it still sees the helper's state from
            // before the reset.
            resetAction.invoke()
            reset(true)
        }
    }
}
