/*
 * Adapts a nullable click listener to ViewStateCallback, firing it only when the state is true.
 */
package app.ui.listener

import android.view.View
import app.ui.callback.ViewStateCallback

class ClickListenerWrapper(@JvmField val clickListener: View.OnClickListener?) : ViewStateCallback {
    override fun onViewState(view: View, state: Boolean): Boolean {
        if (state) {
            clickListener?.onClick(view)
        }
        // Reports true whatever the state, even when there is no listener.
        return true
    }
}
