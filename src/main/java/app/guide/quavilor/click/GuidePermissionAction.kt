package app.guide.quavilor.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.permission.PermissionsAction
import lib.strings.StringPool

class GuidePermissionAction(
    val owner: ScaleGuide,
    val view: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        PermissionsAction.action(StringPool.defaultExtra(owner), view, GuideShowAction(this))
        return true
    }

}
