/*
 * Modal dialog that makes the user pick a button: cancelling and touching outside are both
 * switched off. Confirm reports Activity.RESULT_OK and cancel reports -3 through finishWithResult,
 * and then the dialog is dismissed. The binding is assigned in inflateView and only read in
 * onActivityCreated, so inflation must run before the click handlers are wired.
 */
package ad.dialog2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.dialog2.binding.ChangeBgErrorDialogBinding
import app.base.ui.common.dialog.BaseDialogFragment

class ChangeBgErrorDialog : BaseDialogFragment() {
    companion object {}
    lateinit var binding: ChangeBgErrorDialogBinding

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgErrorDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onPrepare() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(WallpaperBackKeyListener())

        binding.confirmButton.setOnClickListener {
            finishWithResult(Activity.RESULT_OK)
            // dismissAllowingStateLoss still closes the dialog after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener{
            // -3 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the receiver can tell
            // this choice apart.
            finishWithResult(-3)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
