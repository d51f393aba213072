/*
 * Callback that hands the guide's extra, the view and a GuideShowAction built over itself to
 * PermissionsAction, then returns true whatever happens.
 */
package app.guide.quavilor.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.permission.PermissionsAction

class GuidePermissionAction(
    val owner: ScaleGuide,
    val view: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        PermissionsAction.action(owner.guideLazy.value.defaultExtra, view, GuideShowAction(this))
        return true
    }

}
