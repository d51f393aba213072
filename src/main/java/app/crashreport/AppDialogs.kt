package app.crashreport

import android.app.AlertDialog
import android.inctsyqg.ojctsapple.R
import sdk.core.manager.CoreState

/** The app's text dialogs, shown over the activity on top. */
object AppDialogs {

    /** Shows the user agreement. */
    @JvmStatic
    fun showInfoDialog() {
        show(R.string.ui_terms_title, R.string.ui_terms_text)
    }

    /** Shows the privacy policy. */
    @JvmStatic
    fun showErrorDialog() {
        show(R.string.ui_privacy_title, R.string.ui_privacy_text)
    }

    private fun show(titleRes: Int, messageRes: Int) {
        val activity = CoreState.get().topActivity ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
