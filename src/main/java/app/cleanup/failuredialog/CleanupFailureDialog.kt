/*
 * Shows a cancelable dialog built from an inflated failure layout. Its single button cancels the
 * dialog, and the back key can cancel it as well.
 */
package app.cleanup.failuredialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.IdRes
import app.LayoutIds

object CleanupFailureDialog {

    fun showFailureDialog(context: Context) {
        val view: View = View.inflate(context, LayoutIds.cleanupx_open_tools_failure, null)
        val button: Button = view.findViewById<View>(IdRes.button) as Button
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        // The listener needs the created dialog, so it can only be attached after create().
        button.setOnClickListener { dialog.cancel() }
    }
}
