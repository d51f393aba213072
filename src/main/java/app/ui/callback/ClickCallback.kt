/*
 * Declares a click callback that receives the clicked View and returns a Boolean.
 */
package app.ui.callback

import android.view.View

interface ClickCallback {
    fun onClick(view: View): Boolean
}
