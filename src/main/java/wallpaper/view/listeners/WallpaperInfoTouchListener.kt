/*
 * Closes the info popup when a touch falls outside it, and leaves every event unconsumed.
 */
package wallpaper.view.listeners

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.util.text.codec.cipher.StringCipher
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow

/**
 * 信息弹窗的 touch 监听：触摸落在弹窗外部 (ACTION_OUTSIDE) 时关闭 PopupWindow。
 */
class WallpaperInfoTouchListener(
    @JvmField val popupWindow: WallpaperInfoPopupWindow
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringCipher.decode(byteArrayOf(), 175), StringCipher.decode(byteArrayOf(), 55))
            popupWindow.dismiss()
        }
        // Returning false lets other touch handling still receive the event, including the outside
        // touch.
        return false
    }
}
