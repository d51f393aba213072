package app.base.ui.dialog.fragment.widget

import android.app.Dialog
import android.content.Context

/**
 * Plain dialog window created with the given theme, for dialog fragments that supply their own
 * window (see AdLoadDialog.onCreateDialog).
 */
open class ThemedDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
