/*
 * Callback that logs an event, changes the detail screen's play view text and hides its image,
 * then marks the currently shown item as selected.
 */
package app.wallpaper.detail

import app.bootstrap.EventDispatcher
import app.face.model.ShotInfo
import app.util.text.codec.cipher.StringCipher
import app.wallpaper.databinding.WallpaperDetailBinding
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class PlayImageHideAction(private val detailLambda: DetailFragmentLambda) : () -> Unit {
    override fun invoke() {
        EventDispatcher.logEvent(oOOooOoo.oo00000O(byteArrayOf(), 231))
        (detailLambda.fragment.binding as WallpaperDetailBinding).playView.setPlayText(StringCipher.decode(byteArrayOf(), 140))
        (detailLambda.fragment.binding as WallpaperDetailBinding).playView.setPlayImgVisible(false)
        // Reads items at currentIndex, so that index must be in range, and the element found there
        // must be a ShotInfo.
        val item = detailLambda.fragment.items[detailLambda.fragment.currentIndex]
        (item as ShotInfo).selected = true
    }
}
