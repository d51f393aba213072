/*
 * Shows the remaining count on each tick and, on the final tick, clears and enables the text and
 * reveals the reward button.
 */
package app.dialog.ui

import android.view.View

class CountdownUpdater(
    @JvmField val countdownHost: PhraseHost,
    @JvmField val total: Long
) : (Long) -> Unit {
    override fun invoke(countdown: Long) {
        countdownHost.binding.countdownText.text = (total - countdown - 1).toString()
        // With total 5, ticks 0..4 show 4, 3, 2, 1, 0. Tick 4 equals total - 1, so the text is
        // then cleared.
        if (countdown == total - 1) {
            countdownHost.binding.countdownText.apply {
                isEnabled = true
                text = ""
            }
            countdownHost.binding.rewardButton.visibility = View.VISIBLE
        }
    }
}
