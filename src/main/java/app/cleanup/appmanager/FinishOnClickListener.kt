/*
 * Closes the given app manager activity whenever the view it is attached to is clicked.
 */
package app.cleanup.appmanager

import android.view.View
import app.manager.AppManagerActivity

class FinishOnClickListener(
    private val activity: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
