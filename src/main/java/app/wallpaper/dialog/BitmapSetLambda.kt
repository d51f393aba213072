/*
 * Click handler that logs and dispatches an event, dismisses the owning dialog, and applies the
 * captured bitmap to both the lock and home screens before asking the owner to show a dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.util.text.codec.cipher.StringCipher
import app.bootstrap.EventDispatcher
import app.download.util.DownloadLogger
import lib.text.codec.impl.TextDecoder

class BitmapSetLambda(
	val owner: WallpaperTipDialog,
	val bitmap: Bitmap
) : Lambda<Unit>(1), Function1<View, Unit> {
	/**
	 * The clicked view is ignored; the constructor's bitmap is used.
	 */
	override fun invoke(view: View) {
		DownloadLogger.instance.debug(
			StringCipher.decode(byteArrayOf(), 120)
		)

		EventDispatcher.dispatch(
			TextDecoder.decode(byteArrayOf(), 251)
		)

		owner.dismissAllowingStateLoss()

		// Lock screen is set first, then home.
		owner.setLockWallpaper(
			bitmap = bitmap
		)

		owner.setHomeWallpaper(
			bitmap = bitmap
		)

		owner.showDialog()
	}
}
