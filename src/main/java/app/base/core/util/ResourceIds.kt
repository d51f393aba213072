package app.base.core.util

import android.inctsyqg.ojctsapple.R

/** Layout ids the dialogs look up. */
object ResourceIds {
    /** The notification cleaner's permission dialog. */
    @JvmStatic
    fun dialogLayoutId(): Int = R.layout.notify_dialog_permission
}
