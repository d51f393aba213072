/*
 * Routes a ViewStateCallback state to one of two nullable click listeners: true fires the first
 * and false fires the second.
 */
package app.ui.listener

import android.view.View
import app.ui.callback.ViewStateCallback

class ClickPairListener(@JvmField val mClickListener: View.OnClickListener?, @JvmField val mOtherClickListener: View.OnClickListener?) :
    ViewStateCallback {
    override fun onViewState(view: View, state: Boolean): Boolean {
        if (state) {
            if (mClickListener != null) mClickListener.onClick(view)
        } else {
            if (mOtherClickListener != null) mOtherClickListener.onClick(view)
        }
        // Returns true even when the chosen listener is null and nothing runs.
        return true
    }
}
