/*
 * Toggles the EasyPopup from its anchor image view. When the popup is hidden, it logs an open
 * event, shows the popup at the anchor and disables the anchor. When the popup is showing, it logs
 * a close event and dismisses it. PopupDismissListener's delayed callback re-enables the anchor
 * afterwards.
 */
package app.lock.battery

import android.view.View
import android.widget.ImageView
import app.lock.help.AnimEventBus
import com.tz.scenes.impl.ui.lock.v.popup.EasyPopup

/**
 * 弹窗开关按钮点击事件监听
 */
class PopupToggleClickListener(
    val drugPillsPopup: EasyPopup,
    val watermarkColorPicker: ImageView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!drugPillsPopup.isShowing()) {
            // 记录弹出
            val reporter = AnimEventBus.reporter()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 20).toByte()
            reporter.logUiEvent(String(bytes, Charsets.UTF_8))
            // 显示弹窗
            drugPillsPopup.showAtAnchor(
                watermarkColorPicker, 2,
                0
            )
            // 禁用打开弹窗按钮
            watermarkColorPicker.setEnabled(false)
        } else {
            // 记录关闭
            val reporter = AnimEventBus.reporter()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 117).toByte()
            reporter.logUiEvent(String(bytes, Charsets.UTF_8))
            // 关闭弹窗
            drugPillsPopup.dismiss()
        }
    }
}
