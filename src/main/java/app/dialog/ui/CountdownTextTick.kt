/*
 * Shows the remaining count in the wrong-tips dialog's text and, on the final tick, clears it and
 * reveals the cancel button.
 */
package app.dialog.ui

import android.view.View
import app.module.common.lib.databinding.WrongTipsDialogBinding

class CountdownTextTick(private val dialog: WrongTipsDialog, private val totalCount: Long) : (Long) -> Unit {

    /**
     * Tick l shows totalCount - l - 1, so four ticks read 3, 2, 1, 0.
     */
    override fun invoke(l: Long) {
        (dialog.binding as WrongTipsDialogBinding).countdownText.text = (totalCount - l - 1).toString()

        if (l == totalCount - 1) {
            (dialog.binding as WrongTipsDialogBinding).countdownText.text = ""
            (dialog.binding as WrongTipsDialogBinding).cancelButton.visibility = View.VISIBLE
        }
    }
}
