/*
 * Shows a two-button dialog that reports the pressed button through finishWithResult and then
 * dismisses itself. inflateView builds the binding, keeps it in binding and wires both buttons.
 */
package app.main.network.dialog.welcome

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.main.network.dialog.welcome.databinding.FollowUpDialogBinding

/**
 * Asked after the permission dialog was refused: the confirm button finishes with
 * BUTTON_POSITIVE (ask again), the cancel button with BUTTON_NEGATIVE (give up).
 */
class FollowUpDialogFragment : BaseDialogFragment() {

    lateinit var binding: FollowUpDialogBinding

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back and outside touches do not dismiss it, so the dialog ends only
        // through one of its buttons.
        isCancelable = false
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FollowUpDialogBinding.inflate(inflater, container, false).also {
            binding = it
            it.confirmButton.setOnClickListener {
                finishWithResult(DialogInterface.BUTTON_POSITIVE)
                // Allowing state loss means a tap after the host has saved its state does not
                // throw.
                dismissAllowingStateLoss()
            }
            it.cancelButton.setOnClickListener {
                finishWithResult(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
}
