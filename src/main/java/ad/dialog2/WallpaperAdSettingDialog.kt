/*
 * Non-cancelable dialog that plays an animation and loads an ad while it is open. In
 * onActivityCreated, the binding assigned by inflateView supplies the animation view, the ad
 * container and the confirm button. AdLoader receives that container, this fragment, a
 * CameraAdStyle1Holder and AdStatusCallback2, which gets the ad's status updates. Confirm records
 * a save event, reports result -2 and closes the dialog.
 */
package ad.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.dialog2.binding.WallpaperAdSettingDialogBinding
import ad.loader.callback.AdLoader
import ad.waterfall.binding.CameraAdStyle1Holder
import app.base.ui.common.dialog.BaseDialogFragment
import app.util.text.codec.cipher.StringCipher
import app.picture.cache.store.EventReporter
import app.text.cipher.bytes.codec.TextCipher

class WallpaperAdSettingDialog : BaseDialogFragment() {
    lateinit var binding: WallpaperAdSettingDialogBinding

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WallpaperAdSettingDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onPrepare() {
    }

    override fun getBackgroundDrawable(): Drawable =  ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.animationView.apply {
            // The animation name is produced at run time by TextCipher.decode, and playback starts
            // right after it is set.
            setAnimation(TextCipher.decode(byteArrayOf(), 219))
            playAnimation()
        }
        // The ad id comes from StringCipher.decode, and the ad is placed into binding.adContainer.
        AdLoader.loadAd(StringCipher.decode(byteArrayOf(), 187), binding.adContainer, this, CameraAdStyle1Holder(), AdStatusCallback2)
        binding.confirmButton.setOnClickListener {
            // The event is reported before the result is sent and the dialog is dismissed, so it
            // is always logged on confirm.
            EventReporter.reportSave()
            // -2 keeps this outcome apart from RESULT_OK (-1) and from the -3 that
            // ChangeBgErrorDialog sends on cancel.
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
