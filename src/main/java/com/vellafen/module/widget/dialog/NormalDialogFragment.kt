package com.vellafen.module.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A plain confirm dialog: a title, a message, a confirm and a cancel button.
 * The confirm/cancel callbacks of its [DialogBean] run when the buttons are pressed.
 */
class NormalDialogFragment : DialogFragment() {

    /** What the dialog shows and what its two buttons do. */
    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val confirmText: CharSequence,
        val cancelText: CharSequence,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    private var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = bean
        val builder = AlertDialog.Builder(requireContext())
        if (data == null) {
            // Re-created by the system without its data: nothing to confirm.
            dismissAllowingStateLoss()
            return builder.create()
        }
        return builder
            .setTitle(data.title)
            .setMessage(data.content)
            .setPositiveButton(data.confirmText) { _, _ -> data.onConfirm() }
            .setNegativeButton(data.cancelText) { _, _ -> data.onCancel() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: DialogBean): NormalDialogFragment =
            NormalDialogFragment().also { it.bean = bean }
    }
}
