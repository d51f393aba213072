/*
 * On click, logs an event and dismisses the withdraw-cash dialog with plain dismiss(), without
 * setting the result that the red-packet listeners set.
 */
package app.dialog.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.bootstrap.EventDispatcher

class WithdrawCashCloseListener(
    private val dialog: WithdrawCashDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 181))
        dialog.dismiss()
    }
}
