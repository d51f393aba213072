/*
 * Logs a UI event when the popup closes and re-enables the anchor view 200 ms later, pairing with
 * PopupToggleClickListener, which disables it on open.
 */
package app.lock.battery

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.help.AnimEventBus

/**
 * 弹窗关闭事件监听
 */
class PopupDismissListener(val watermarkColorPicker: ImageView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // 记录弹窗关闭
        val reporter = AnimEventBus.reporter()
        val bytes = byteArrayOf()
        // Walks backward so each byte is XORed with its still-unchanged predecessor.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (8 xor bytes[0].toInt()).toByte()
        reporter.logUiEvent(String(bytes, Charsets.UTF_8))
        /** 0.2秒后, 打开弹窗按钮恢复点击 */
        watermarkColorPicker.postDelayed({
            watermarkColorPicker.setEnabled(true)
        }, 200)
    }
}
