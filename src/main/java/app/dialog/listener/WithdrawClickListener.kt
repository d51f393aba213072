/*
 * Handles a click in the withdraw cash dialog: it reads the confirm button's text, sends a decoded
 * message through EventDispatcher and dismisses the dialog.
 */
package app.dialog.listener

import android.view.View
import app.bootstrap.EventDispatcher
import app.util.text.codec.cipher.StringCipher
import app.ui.lib.common.databinding.WithdrawCashBinding
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import common.text.TextResources

class WithdrawClickListener(val handler: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val label = StringCipher.decode(byteArrayOf(), 138)
        // The cast requires the dialog's binding to be a WithdrawCashBinding, otherwise onClick
        // throws ClassCastException.
        val submitButton = (handler.binding as WithdrawCashBinding).confirmButton
        // The result of this comparison is not used
        label == submitButton.text
        EventDispatcher.dispatchMessage(TextResources.decode(byteArrayOf(), 6))
        handler.dismiss()
    }
}
