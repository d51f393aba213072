/*
 * When the popup closes, resets the tab's expand icon to the white down arrow. If the tab has no
 * expand icon, nothing changes.
 */
package app.ui.popup

import android.widget.PopupWindow
import app.cleanup.module.R
import com.vellafen.module.widget.TxTab

/**
 * 弹窗消失时把标签的箭头恢复为向下。
 * @property tabBottomView TxTab
 */
class TabDismissListener(private val tabBottomView: TxTab) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        tabBottomView.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
