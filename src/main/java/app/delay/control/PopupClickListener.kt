/*
 * Handles a popup click by reporting the scene first and then dismissing the popup with the
 * fragment's activity.
 */
package app.delay.control

import android.view.View
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

class PopupClickListener(private val fragment: PopupScenesFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.reportScene()
        fragment.viewModel.dismiss(fragment.requireActivity())
    }
}
