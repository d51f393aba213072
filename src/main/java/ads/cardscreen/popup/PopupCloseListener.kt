/*
 * Wires up the close item of an EasyPopup. When the popup reports a click, it puts a click
 * listener on the pw_item_close_cardscreen view. A tap on that view writes a log entry, dismisses
 * the popup and shows an alert dialog. In that dialog, the positive button is handled by
 * DialogConfirmListener and the negative button by NoOpDialogClickListener.
 */
package ads.cardscreen.popup

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.cardscreen.core.R
import app.logging.FileLogger
import lib.text.codec.impl.TextDecoder
import com.tz.scenes.impl.ui.lock.v.popup.EasyPopup
import app.strings.StringDecoder

/**
 * Gắn sự kiện cho nút đóng trong popup và hiển thị hộp thoại xác nhận.
 */
class PopupCloseListener(val fragment: EmptyScreenFragment) : EasyPopup.OnPopupClickListener {
    /**
     * setOnClickListener replaces any earlier listener, so repeated popup clicks do not stack
     * handlers on the close view.
     */
    override fun onPopupClick(view: View, popup: EasyPopup) {
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tag = StringDecoder.decode(byteArrayOf(), 77)
                // Giải mã chuỗi
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (20 xor bs[0].toInt()).toByte()
                FileLogger.log(tag, String(bs, Charsets.UTF_8))

                // The popup is dismissed before the dialog is built. requireContext throws if the
                // fragment is no longer attached.
                popup.dismiss()

                // Hiển thị hộp thoại xác nhận
                AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(TextDecoder.decode(byteArrayOf(), 44))
                    .setMessage(TextDecoder.decode(byteArrayOf(), 102))
                    .setPositiveButton(StringDecoder.decode(byteArrayOf(), 247), DialogConfirmListener(fragment))
                    .setNegativeButton(StringDecoder.decode(byteArrayOf(), 74), NoOpDialogClickListener)
                    .create()
                    .show()
            }
        })
    }
}
