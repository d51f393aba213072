/*
 * Shows a tip dialog that cannot be cancelled, with a title and message taken from its arguments
 * bundle and two buttons. inflateView creates and stores the binding, and onActivityCreated then
 * fills it in, so that order is required. Each button logs an event, passes its DialogInterface
 * button constant to finishWithResult, and then dismisses the dialog.
 */
package ad.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bootstrap.EventDispatcher
import app.base.ui.common.dialog.BaseDialogFragment
import app.strings.StringDecoder
import app.wallpaper.feature.ad.databinding.ChangeBgTipsDialogBinding
import lib.text.codec.impl.TextDecoder

class ChangeBgTipsDialog : BaseDialogFragment() {

    /**
     * Assigned only in inflateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgTipsDialogBinding
    /**
     * Both fields stay empty when there are no arguments, and getString with a default also covers
     * keys that are absent.
     */
    var title: String = ""
    var message: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With cancel and outside-touch dismissal turned off, the buttons are the expected way to
        // close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerB())
        arguments?.let {
            title = it.getString(TextDecoder.decodeText(byteArrayOf(), 122), "")
            message = it.getString(TextDecoder.decodeText(byteArrayOf(), 23), "")
        }
        binding.titleView.text = title
        binding.messageView.text = message

        binding.positiveButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 179))
            finishWithResult(DialogInterface.BUTTON_POSITIVE)
            // The state-loss variant does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
        binding.neutralButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 200))
            finishWithResult(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ChangeBgTipsDialogBinding.inflate(inflater, container, false).let {
            binding = it
            it
        }
    }

    override fun onDismissed() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once when the class loads; the results are not kept.
            TextDecoder.decodeText(byteArrayOf(), 0)
            TextDecoder.decodeText(byteArrayOf(), 3)
        }
    }

}
