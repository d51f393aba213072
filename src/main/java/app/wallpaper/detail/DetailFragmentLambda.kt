/*
 * Invoked with one numeric index, it acts only on -1: it then opens a dialog on the fragment's
 * child fragment manager, wrapping a PlayImageHideAction in an AdStatusConsumer as the dialog
 * callback.
 */
package app.wallpaper.detail

import ad.dialog.DialogLauncher
import app.util.text.codec.cipher.StringCipher
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlin.jvm.internal.Lambda

// app.wallpaper.detail.DetailFragmentLambda
class DetailFragmentLambda(@JvmField val fragment: WallpaperDetailFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        // The argument must be a Number, or the cast throws.
        val i = (index as Number).toInt()
        // Every index except -1 returns without showing anything.
        if (i != -1) return
        val key = StringCipher.decode(byteArrayOf(), 52)
        val callback = PlayImageHideAction(this)
        DialogLauncher.showDialog(
            key,
            fragment.childFragmentManager,
            callback = AdStatusConsumer(callback)
        )
    }
}
