package app.lock.battery

import android.view.View
import com.app.scenes.R
import com.tz.scenes.impl.ui.lock.v.popup.EasyPopup

/** Binds the charging screen's settings pop-up: its close item closes the pop-up and the screen. */
class NewsPopupBinder(val fragment: BatteryChargeScreenFragment) : EasyPopup.OnPopupClickListener {
    override fun onPopupClick(contextView: View, easyPopup: EasyPopup) {
        contextView.findViewById<View>(R.id.lsc_item_close)?.setOnClickListener {
            easyPopup.dismiss()
            fragment.activity?.finish()
        }
    }
}
