/*
 * Forwards clicks to the toolbar listener's onBackClick, doing nothing when no listener is set.
 */
package app.wallet.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarRightClick(val toolbar: CommonHeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        toolbar.toolbarListener?.onBackClick()
    }
}
