package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A plain loading dialog (a spinner) shown while a page loads its data. */
object LoadingView {

    private var dialog: Dialog? = null

    /** Shows the loading dialog over the page of [context], unless one is showing. */
    fun showLoadingAction(context: Context) {
        if (dialog?.isShowing == true) return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    /** Closes the loading dialog, if one is showing. */
    fun closeLoadingAction() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
