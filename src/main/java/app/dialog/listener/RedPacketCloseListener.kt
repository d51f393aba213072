/*
 * On click, closes the red-packet dialog: it reports result -2, then dismisses even after state is
 * saved.
 */
package app.dialog.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(
    private val dialog: RedPacketDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.finishWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
