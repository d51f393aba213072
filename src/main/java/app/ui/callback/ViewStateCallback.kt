/*
 * Declares a callback taking a View and a Boolean state, returning a Boolean.
 */
package app.ui.callback

import android.view.View

interface ViewStateCallback {
    fun onViewState(view: View, state: Boolean): Boolean
}
