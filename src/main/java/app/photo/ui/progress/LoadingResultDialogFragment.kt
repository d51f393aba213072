/*
 * Shows a dialog with a scan line sweeping over an image from the arguments, a progress bar and an
 * ad, then closes itself with a result. Two separate signals feed the shared flags: a successful
 * value from FaceTypeManager.observers and the end of the progress animation. Each signal calls
 * completeLoading, so whichever arrives last finishes the dialog. The on-screen back button
 * instead marks the dialog cancelled, shows a tips dialog and dismisses once that dialog returns.
 */
package app.photo.ui.progress

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.core.di.AppComponentHolder
import app.base.ui.common.dialog.BaseDialogFragment
import app.logging.FileLogger
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader.callback.AdLoader
import animation.animator.FlyAnimStarter as ValueAnimStarter
import common.task.launch.ext.showForResult
import ad.waterfall.binding.CameraAdStyle1Holder
import ad.dialog2.MagicTipsDialog
import app.camera.face.dispatch.FaceTypeManager
import app.picture.cache.store.EventReporter
import com.photo.magic.ui.R
import app.ui.binding2.LoadingResultBaseBinding
import common.util.DensityUtil
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

/**
 * Loading dialog for the photo result, with a scan animation and a progress bar.
 */
class LoadingResultDialogFragment : BaseDialogFragment() {

    override fun getDialogTheme(): Int = -1

    override fun getGravity(): Int = -1

    private lateinit var binding: LoadingResultBaseBinding

    /**
     * These flags only ever go from false to true; completeLoading needs both ready flags true and
     * isCancelled false.
     */
    private var isDataReady = false
    private var isAnimationFinished = false
    private var isCancelled = false
    /**
     * Kept so onDestroyView can stop the infinitely repeating animator.
     */
    private var scanAnimator: ObjectAnimator? = null

    /**
     * Filled from the arguments; title falls back to the app name when the argument is absent.
     */
    private var title = ""
    private var imageUrl = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // loadAd reads binding.frameContainer, so inflateView must already have set the lateinit
        // binding or this throws.
        loadAd()

        EventReporter.reportError()
        FaceTypeManager.showTips(StringCipher.decrypt(byteArrayOf(), 78))

        // Runs through dialog?.run, so nothing is configured when no dialog exists yet.
        configureDialog()
        arguments?.run {
            imageUrl = getString(oOOooOoo.oo00000O(byteArrayOf(), 86), "")
            title = getString(StringCipher.decrypt(byteArrayOf(), 172), getString(R.string.app_name))
        }

        binding.scanStateText.text = title

        // Only a successful value sets the flag; any other value is ignored and the dialog stays
        // open.
        FaceTypeManager.observers.observe(this) {
            if (it?.isSuccess() == true) {
                isDataReady = true
                completeLoading()
            }
        }

        Glide.with(binding.secondScanImage)
            .load(imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(AppComponentHolder.baseAppComponent.run { DensityUtil.dp2px(context(), 115) })
                )
            ).into(binding.secondScanImage)

        // The scan line sweeps over the image once the image has been laid out
        binding.secondScanImage.doOnLayout {
            getLoggerInstance().log(
                StringCipher.decrypt(byteArrayOf(), 203) + binding + StringCipher.decrypt(byteArrayOf(), 215)
            )
            // Animates scanFaceImage from 0 to the image's laid-out height, so one pass spans the
            // whole image; each pass takes 800 ms and restarts until cancelled.
            val anim = ObjectAnimator.ofFloat(
                binding.scanFaceImage,
                oOOooOoo.oo00000O(byteArrayOf(), 36),
                0f,
                binding.secondScanImage.height.toFloat()
            )
            anim?.duration = 800
            anim?.repeatCount = ObjectAnimator.INFINITE
            anim?.repeatMode = ObjectAnimator.RESTART
            anim?.start()
            scanAnimator = anim
        }

        // Progress runs from 0 to 99 over 3000 ms; 100 is only set in completeLoading, once the
        // data is also ready.
        ValueAnimStarter(viewLifecycleOwner) {
            observe(viewLifecycleOwner) {
                if (it?.isEnd() == true) {
                    isAnimationFinished = true
                    completeLoading()
                }
            }
        }.start(binding.scanProgress, 3_000L, 0F, 99F)

        binding.backButton.setOnClickListener {
            EventDispatcher.track(oOOooOoo.oo00000O(byteArrayOf(), 110))
            FaceTypeManager.showTips(oOOooOoo.oo00000O(byteArrayOf(), 113))

            val message = getString(R.string.loading_back_tips_sub_title)
            EventDispatcher.track(StringCipher.decrypt(byteArrayOf(), 174))
            // Set before the tips dialog opens, so completeLoading returns early from then on and
            // this dialog closes only when the tips dialog emits its result.
            isCancelled = true

            MagicTipsDialog.newInstance(message, "").showForResult(
                parentFragmentManager,
                StringCipher.decrypt(byteArrayOf(), 126)
            ).subscribeBy { dismissAllowingStateLoss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the INFINITE animator would keep running after the view is gone.
        scanAnimator?.cancel()
    }

    // The back key and touches outside do not close the dialog
    private fun configureDialog() = dialog?.run {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnKeyListener(BackKeyListener())
    }

    private fun completeLoading() {
        // Example: data arrives at 1 s and the animation ends at 3 s; the first call returns
        // because isAnimationFinished is still false, and the second call reaches
        // finishWithResult(-3).
        if (isCancelled || !isDataReady || !isAnimationFinished) return
        binding.scanProgress.progress = 100
        finishWithResult(-3)
        dismissAllowingStateLoss()
    }

    private fun loadAd() {
        AdLoader.loadAd(
            StringCipher.decrypt(byteArrayOf(), 43),
            binding.frameContainer,
            this,
            CameraAdStyle1Holder(),
            AdStatusCallback
        )
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LoadingResultBaseBinding.inflate(inflater, container, false)
        return binding
    }

    object AdStatusCallback : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
            // Ad status changes are not handled on this screen
            status.ordinal
        }
    }

    /**
     * Returning true consumes every KEYCODE_BACK event, so the back key never reaches the dialog's
     * default handling; other keys return false and are handled as usual.
     */
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            return when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    true
                }

                else -> false
            }
        }
    }

    override fun releaseBinding() {

    }

    companion object {
        /**
         * Called from the layout callback to log the binding once the image has been laid out.
         */
        private fun getLoggerInstance() =
            FileLogger.currentLoader(oOOooOoo.oo00000O(byteArrayOf(), 200))
    }
}
