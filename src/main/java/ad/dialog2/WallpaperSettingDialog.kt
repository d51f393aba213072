/*
 * Shows a dialog on a transparent background that cannot be cancelled, with a loading progress bar
 * and two buttons. inflateView stores the binding that onActivityCreated later wires up, so
 * inflateView must run first. Each button reports a numeric result through finishWithResult and
 * then dismisses the dialog.
 */
package ad.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.network.session.onDebouncedClick
import app.wallpaper.feature.ad.databinding.WallpaperSettingWithBtnDialogBinding
import app.widget.loading.indicator.sprite.style.LoadingDrawable

class WallpaperSettingDialog : BaseDialogFragment() {
    /**
     * Supplies a fully transparent ColorDrawable as the dialog background.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    lateinit var binding: WallpaperSettingWithBtnDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())
        // A new LoadingDrawable replaces the progress bar's indeterminate animation each time this
        // runs.
        binding.progressBar.indeterminateDrawable = LoadingDrawable()
        // -2 and -1 are the values of DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE,
        // matching each button's role.
        binding.negativeButton.onDebouncedClick { finishWithResult(-2);dismissAllowingStateLoss() }
        binding.positiveButton.onDebouncedClick {
            finishWithResult(-1);dismissAllowingStateLoss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WallpaperSettingWithBtnDialogBinding.inflate(inflater, container, false).let {
            binding = it
            it
        }
    }

    override fun onDismissed() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
