/*
 * Dialog fragment that plays an animation on a rounded panel with no dimming behind it.
 * inflateView creates the data binding. onActivityCreated reads that binding to start the
 * animation and to register an AnimationBase listener that holds this fragment. onStart then sets
 * the window's dim amount to zero.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.common.widget.drawable.shape.RoundRectDrawable
import app.feature.wallpaper.ui.WallpaperLayouts
import app.feature.wallpaper.ui.databinding.WallpaperDialogAniBinding
import common.util.DensityUtil
import lib.text.codec.impl.TextDecoder

class WallpaperDialogFragment : BaseDialogFragment() {

	/**
	 * Assigned only in inflateView. Reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var binding: WallpaperDialogAniBinding

	override fun getDialogHeight(): Int =
		ViewGroup.LayoutParams.WRAP_CONTENT

	override fun getBackgroundDrawable(): Drawable? =
		RoundRectDrawable(
			context,
			0xCC222222.toInt()
		).apply {
			// The radius is only applied when a context exists; otherwise the drawable keeps its
			// default corners.
			context?.let {
				val radius = DensityUtil.dp2px(
					it,
					10
				)

				setRadius(
					radius
				)
			}
		}

	override fun inflateView(
		inflater: LayoutInflater,
		container: ViewGroup?
	): ViewDataBinding {
		// attachToRoot is false, so container supplies layout parameters but the view is not added
		// to it here.
		binding =
			DataBindingUtil.inflate(
				inflater,
				WallpaperLayouts.wallpaper_dialog_ani,
				container,
				false,
				null
			)

		return binding
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		// This relies on binding having been set by inflateView.
		super.onActivityCreated(savedInstanceState)

		binding.lottieView.apply {
			setAnimation(
				TextDecoder.decode(byteArrayOf(), 43)
			)

			// Playback starts before the listener is added.
			playAnimation()

			// registers the listener directly on the view's animator
			addAnimatorListener(
				AnimationBase(
					this@WallpaperDialogFragment
				)
			)
		}
	}

	override fun onStart() {
		super.onStart()

		val window = dialog?.window

		// The window's attributes are changed and then assigned back, because the new values only
		// take effect once set on the window.
		val layoutParams = window?.attributes

		// Zero means nothing behind the dialog is darkened.
		layoutParams?.dimAmount = 0F

		window?.attributes = layoutParams
	}

	override fun onDismissed() {

	}

	override fun onDestroyView() {
		super.onDestroyView()

	}
}
