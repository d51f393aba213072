package ads.cardscreen.popup

import android.view.View
import android.widget.ImageView
import app.logging.FileLogger
import app.util.text.codec.cipher.StringCipher
import com.tz.scenes.impl.ui.lock.v.popup.EasyPopup

/**
 * Shows the popup anchored to the button, or dismisses it if it is already showing.
 */
class PopupClickListener(
    @JvmField val popup: EasyPopup,
    @JvmField val button: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!popup.isShowing()) {
            val tag = StringCipher.decode(byteArrayOf(), 110)
            val message = byteArrayOf()
            for (i in message.size - 1 downTo 1) {
                message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            }
            message[0] = (message[0].toInt() xor 54).toByte()
            FileLogger.log(tag, String(message, Charsets.UTF_8))
            popup.showAtAnchor(button, 2, 0)
            button.isEnabled = false
        } else {
            val tag = StringCipher.decode(byteArrayOf(), 216)
            val message = byteArrayOf()
            for (i in message.size - 1 downTo 1) {
                message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            }
            message[0] = (message[0].toInt() xor 175).toByte()
            FileLogger.log(tag, String(message, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
