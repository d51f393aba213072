/*
 * Shows an ad inside a dialog on a transparent background that back key and outside touches cannot
 * close. inflateView must run first, because it stores mBinding for onActivityCreated.
 * onActivityCreated then asks AdLoader whether an ad is available. If one is, it loads the ad into
 * llAd; if not, the dialog dismisses at once. The close button reports an event, returns
 * BUTTON_NEGATIVE as the result and dismisses.
 */
package ad.dialog2

import ad.loader.callback.AdLoader as AdLoader2
import ad.waterfall.binding.CameraAdStyle3Holder
import ads.loader.AdLoader
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R.layout as LayoutRes
import app.camera.face.dispatch.binding.CameraHomeAdDialogBinding2
import app.crashreport.LogHelper
import app.base.ui.common.dialog.BaseDialogFragment
import app.picture.cache.store.EventReporter
import app.strings.StringDecoder

class CameraHomeAdDialog : BaseDialogFragment() {
    lateinit var mBinding: CameraHomeAdDialogBinding2

    /**
     * A transparent background means only the inflated layout's own views are visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerC())
        // Availability is checked once here, and the result decides the load-or-dismiss branch
        // below.
        val hasAd = AdLoader.instance.hasAvailable(StringDecoder.decode(byteArrayOf(), 136))
        if (!hasAd) {
            LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 208))
            AdLoader.instance.canShow(StringDecoder.decode(byteArrayOf(), 84))
        }
        if (hasAd) {
            AdLoader2.loadAd(
                StringDecoder.decode(byteArrayOf(), 75),
                this.mBinding.llAd,
                this,
                CameraAdStyle3Holder(),
                AdStatusCallback
            )
        } else {
            // The state-loss variant still dismisses after the host has saved its state, where a
            // plain dismiss would throw.
            this.dismissAllowingStateLoss()
        }
        // The close listener is attached even on the path that has just dismissed.
        this.mBinding.ivClose.setOnClickListener { v ->
            EventReporter.reportSave()
            this.finishWithResult(DialogInterface.BUTTON_NEGATIVE)
            this.dismissAllowingStateLoss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding: CameraHomeAdDialogBinding2 =
            DataBindingUtil.inflate(inflater, LayoutRes.camera_home_ad_dialog, parent, false)
        // Stored here for onActivityCreated; reading the lateinit field before this point throws.
        mBinding = binding
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing, so mBinding keeps the inflated binding.
     */
    override fun releaseBinding() {}
}
