/*
 * When the popup closes, matches the stored source string against two decoded constants and has
 * the activity show the pop-up arrow drawable on tab 0 or tab 1.
 */
package app.cleanup.appmanager

import android.widget.PopupWindow
import app.R
import app.manager.AppManagerActivity

class PopupDismissListener(
    private val activity: AppManagerActivity,
    private val from: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Only the first matching branch runs, and a source matching neither constant leaves every
        // tab unchanged.
        when (from) {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 116) -> activity.updateTabView(
                R.drawable.app_manager_pop_up, 0
            )

            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 78) -> activity.updateTabView(
                R.drawable.app_manager_pop_up, 1
            )
        }
    }
}
