/*
 * Receives a Base64-encoded image string, closes the host's image dialog and places the decoded
 * image on the host's sticker view. A null or empty value is logged and dropped. Otherwise the
 * bytes become a bitmap, which is wrapped in a BitmapDrawable using the host's resources and added
 * as a DrawableSticker.
 */
package app.background.picker2

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.background.edit.BackgroundEditActivity
import main.feature.editor.background.sticker.DrawableSticker
import app.download.util.DownloadLogger
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.lifecycle.Observer

class BackgroundImageObserver<T>(
    @JvmField val host: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val str = t as String?
        host.handleImageDialog.dismiss()
        if (str == null || str.length == 0) {
            DownloadLogger.instance.log(
                oOOooOoo.oo00000O(
                    byteArrayOf(),
                    16
                )
            )
            return
        }
        DownloadLogger.instance.log(
            oOOooOoo.oo00000O(
                byteArrayOf(),
                168
            )
        )
        // Flag 0 is Base64.DEFAULT.
        val bytes = Base64.decode(str, 0)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val bitmapDrawable = BitmapDrawable(host.resources, bitmap)
        val view = host.stickerView
        val sticker = DrawableSticker(bitmapDrawable)
        // Add right away once the view is laid out, otherwise after layout
        if (view.isLaidOut) {
            view.addStickerNow(sticker, 1)
        } else {
            // Posting defers the add until the view's queue runs, which is after layout.
            view.post { view.addStickerNow(sticker, 1) }
        }
    }

}
