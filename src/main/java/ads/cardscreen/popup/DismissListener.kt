package ads.cardscreen.popup

import android.widget.ImageView
import android.widget.PopupWindow
import app.logging.FileLogger
import app.util.text.codec.cipher.StringCipher

/**
 * Re-enables the button shortly after the popup is dismissed.
 */
class DismissListener(@JvmField val button: ImageView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val tag = StringCipher.decode(byteArrayOf(), 132)
        val message = byteArrayOf()
        for (i in message.size - 1 downTo 1) {
            message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
        }
        message[0] = (221 xor message[0].toInt()).toByte()
        FileLogger.log(tag, String(message, Charsets.UTF_8))
        button.postDelayed({
            button.isEnabled = true
        }, 200)
    }
}
