package app.guide.permission

import android.view.View

/**
 * The guides' step before they show: the guide of [extra] over [view] asks for nothing here, so
 * [onGranted] runs at once.
 */
object PermissionsAction {
    @JvmStatic
    fun action(extra: Int, view: View, onGranted: () -> Unit) {
        onGranted()
    }
}
