/*
 * Forwards clicks on a SuspenseMoneyView to its listener, along with the view's money, position
 * tag and true; nothing happens without a listener.
 */
package app.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

class SuspenseMoneyClick(val suspenseView: SuspenseMoneyView) : View.OnClickListener {
    override fun onClick(v: View) {
        suspenseView.listener?.onMoneyClick(suspenseView, suspenseView.money, suspenseView.positionTag, true)
    }
}
