package app.base.ui.common.theme.config

import android.inctsyqg.ojctsapple.R

/** The look of the app's dialogs: their theme and the colour behind their content. */
object ThemeConfig {

    /** The dialog theme: a floating window with no title and a transparent background. */
    fun themeRes(): Int = R.style.UiDialogTheme

    /** The colour behind a dialog's content. */
    fun colorRes(): Int = R.color.ui_dialog_background
}
