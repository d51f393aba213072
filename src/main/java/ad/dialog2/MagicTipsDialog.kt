/*
 * Shows a title and a message in a dialog that back key and outside touches cannot close, and
 * reports which of its two buttons was pressed. newInstance places both strings in the fragment
 * arguments. onActivityCreated reads two strings from those arguments into title and message,
 * using an empty string when a key is missing. It then fills the bound text views from them. The
 * positive button returns Activity.RESULT_OK and the negative one returns
 * DialogInterface.BUTTON_NEUTRAL; both then dismiss.
 */
package ad.dialog2

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R.layout as LayoutRes
import app.camera.face.dispatch.binding.MagicDialogTipsBinding2
import app.base.ui.common.dialog.BaseDialogFragment
import app.strings.bundle.BundleFactory
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

class MagicTipsDialog : BaseDialogFragment() {
    lateinit var mBinding: MagicDialogTipsBinding2

    /**
     * Empty defaults mean the text views show blank text when there are no arguments.
     */
    var title = ""
    var message = ""

    companion object {
        init {
            // Decoded values are not kept
            StringCipher.decode(byteArrayOf(), 140)
            StringDecoder.decode(byteArrayOf(), 82)
        }

        fun newInstance(title: String, message: String): MagicTipsDialog {
            // args comes from BundleFactory rather than a new Bundle; the puts below add title and
            // message to it.
            val args: Bundle = BundleFactory.newBundle(byteArrayOf(), 219, message)
            args.putString(StringCipher.decode(byteArrayOf(), 198), title)
            args.putString(StringCipher.decode(byteArrayOf(), 186), message)
            val fragment = MagicTipsDialog()
            // Fragment arguments are kept when the fragment is recreated, so the text survives
            // configuration changes.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerD())
        val bundle: Bundle? = this.arguments
        // With null arguments, title and message keep their current values.
        bundle?.let {
            this.title = it.getString(StringCipher.decode(byteArrayOf(), 39), "")
            this.message = it.getString(StringDecoder.decode(byteArrayOf(), 187), "")
        }
        // Depends on inflateView having already set mBinding.
        this.mBinding.title.text = this.title
        this.mBinding.message.text = this.message

        this.mBinding.positive.setOnClickListener { v: View? ->
            this.finishWithResult(Activity.RESULT_OK)
            this.dismissAllowingStateLoss()
        }

        // The negative button reports BUTTON_NEUTRAL, which lets callers tell it apart from
        // RESULT_OK.
        this.mBinding.negative.setOnClickListener { v: View? ->
            this.finishWithResult(DialogInterface.BUTTON_NEUTRAL)
            this.dismissAllowingStateLoss()
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        mBinding = DataBindingUtil.inflate(inflater, LayoutRes.magic_dialog_tips, parent, false)
        return mBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing, so mBinding keeps the inflated binding.
     */
    override fun releaseBinding() {

    }
}
