/*
 * Handles a click on the money task dialog by sending a decoded message through EventDispatcher,
 * then dismissing that dialog.
 */
package app.dialog.listener

import android.view.View
import app.bootstrap.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import common.text.TextResources

class MoneyTaskClickListener(
    val handler: MoneyTaskDialog
) : View.OnClickListener {
    override fun onClick(it: View?) {
        EventDispatcher.dispatchMessage(TextResources.decode(byteArrayOf(), 194))
        handler.dismiss()
    }
}
