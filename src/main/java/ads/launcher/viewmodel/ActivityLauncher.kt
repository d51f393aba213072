/*
 * Bundles an activity, request code and ParcelItem so that a later no-argument call hands them to
 * AdActionViewModel.dispatchAction.
 */
package ads.launcher.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.wxlogin.model.ParcelItem

class ActivityLauncher(
    val holder: AdActionViewModel,
    val activity: FragmentActivity,
    val view: View,
    val code: Int,
    val callback: ParcelItem
) : () -> Unit {

    override fun invoke() {
        holder.dispatchAction(activity, code, callback)
    }

}
