/*
 * Shows a transparent, undimmed dialog anchored at the top of the screen that loads an ad for one
 * placement into its container, or closes at once when no ad can be shown. The companion's build
 * stores the arguments in the fragment's Bundle and attaches the result callback, and the args
 * getter reads them back. In onViewCreated the window is set up first, then the placement id and
 * auto-load flag decide between starting AdLoader.instance.loadAdInternal and finishing with -2
 * followed by a dismiss. On dismiss, a callback that is still attached receives an ERROR result
 * and is then cleared.
 */
package ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model2.ValueConsumer
import ads.loader.AdLoader
import ad.container.view.ViewGroupContainer
import ad.data.model.AdResult
import ad.settings.AdSlotConfig
import app.ad.open.R
import app.ad.open.databinding.AdDialogBinding
import app.crashreport.LogHelper
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.dialog.fragment.widget.ThemedDialog
import app.strings.StringDecoder
import app.cipher.flags.text.BuilderTextDecoder
import common.text.TextResources

/**
 * Full-screen dialog that loads an ad into its container and reports the outcome to a callback.
 */
class AdLoadDialog : BaseDialogFragment() {

    lateinit var binding: AdDialogBinding
    /**
     * Set by build; when it is null, onDismiss skips the error report.
     */
    var callback: ValueConsumer<AdResult<AdSlotConfig>>? = null

    /**
     * Deserializes the arguments again on every access instead of caching them; requireArguments
     * throws if the dialog was created without build.
     */
    private val args: AdDialogArgs
        get() = requireArguments().getSerializable(KEY_ARGS) as AdDialogArgs

    override fun getStyle() = -1

    override fun getDialogTheme() = -1

    override fun getGravity() = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = AdDialogBinding.inflate(inflater, parent, false)

        // The progress view is only shown when the caller asked for it
        if (args.showProgress) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }

        return binding
    }

    override fun getBackgroundDrawable(): Drawable = resources.getDrawable(
        android.R.color.transparent, null
    )!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window settings apply only when the dialog already has a window, and the cutout mode
        // is applied only on API 28 (P) and later.
        dialog?.window?.let { window ->
            BuilderTextDecoder.applyToView(byteArrayOf(), 27, window.decorView, 5638)
            // Let the dialog draw into the display cutout area
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        }

        val placementId = args.placementId
        val autoLoad = args.autoLoad

        val tag = TextResources.decode(byteArrayOf(), 196)
        val message = StringBuilder()
        BuilderTextDecoder.appendTo(byteArrayOf(), 196, message, placementId)
        LogHelper.logDebug(tag, message.append(TextResources.decode(byteArrayOf(), 124)).append(autoLoad).toString())

        // Decide whether an ad can be loaded into this dialog
        var needsShow = true
        // An empty placement id can never load, so the dialog gives up without asking the loader
        // to load anything.
        if (placementId.isEmpty()) {
            LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 110))
            needsShow = false
        } else if (!autoLoad) {
            // Without auto loading, a cached ad must already be available
            val hasAd = AdLoader.instance.hasAvailable(placementId)
            if (!hasAd) {
                LogHelper.logDebug(StringDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 219))
                AdLoader.instance.canShow(placementId)
                needsShow = false
            }
        }

        // For example, placement "x" with autoLoad false and no cached ad leaves needsShow false,
        // so the dialog finishes with -2 and dismisses; with autoLoad true the cache check is
        // skipped and loading starts.
        if (needsShow) {
            // The loader receives this dialog and the ad container wrapped in a
            // ViewGroupContainer, so the ad is rendered into binding.adContainer.
            AdLoader.instance.loadAdInternal(
                placementId,
                ViewGroupContainer(binding.adContainer),
                this,
                ResetStateConsumer(this),
                DialogStateConsumer(this)
            )
        } else {
            finishWithResult(-2)
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }

    }

    override fun getTheme(): Int = R.style.OpenThemeDialog_Full

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(requireContext(), theme).apply {
            // A dim amount of zero leaves the content behind the dialog undarkened, matching the
            // transparent background drawable.
            window?.setDimAmount(0f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissed() {
        // Nothing to do here; the result is reported from onDismiss
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Report an error result to a caller that is still waiting, then drop the callback
        if (callback != null) {
            val isRetryable = args.retryable
            val message = if (isRetryable) {
                StringDecoder.decode(byteArrayOf(), 123)
            } else {
                StringDecoder.decode(byteArrayOf(), 189)
            }
            val errorConfig = AdSlotConfig(args.placementId)
            val status = AdStatus.ERROR

            callback?.accept(AdResult(errorConfig, status, message))
        }
        // Clearing the callback ensures that a later dismiss of this instance cannot report to it
        // a second time.
        callback = null
    }


    /**
     * Serializable so that it can be stored in the arguments Bundle; retryable is declared in the
     * class body, so it is left out of the generated equals, hashCode, copy and toString but is
     * still serialized.
     */
    data class AdDialogArgs(
        val placementId: String,
        val autoLoad: Boolean,
        val preload: Boolean,
        val showProgress: Boolean
    ) : java.io.Serializable {
        var retryable: Boolean = false
    }

    /** The arguments the dialog was built with. */
    fun requireArgs(): AdDialogArgs = args

    companion object {
        private const val KEY_ARGS = "args"

        init {
            StringDecoder.decode(byteArrayOf(), 19)
        }

        /**
         * The callback is held only in a field and is not saved in the Bundle, so a dialog that is
         * recreated from its arguments starts with a null callback.
         */
        fun build(args: AdDialogArgs, callback: ValueConsumer<AdResult<AdSlotConfig>>): AdLoadDialog {
            val dialog = AdLoadDialog()
            dialog.arguments = Bundle().apply { putSerializable(KEY_ARGS, args) }
            dialog.callback = callback
            return dialog
        }
    }

    /**
     * Adapts a consumer that only needs the status by forwarding result.status and dropping the
     * config and the message.
     */
    class AdResultConsumer(private val callback: ValueConsumer<AdStatus>) : ValueConsumer<AdResult<AdSlotConfig>> {
        override fun accept(result: AdResult<AdSlotConfig>) {
            callback.accept(result.status)
        }
    }

}
