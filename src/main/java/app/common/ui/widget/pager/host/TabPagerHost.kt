package app.common.ui.widget.pager.host

import androidx.fragment.app.DialogFragment
import app.R

/** The style and theme of the album's video dialog. */
object TabPagerHost {

    /** A dialog without a title. */
    @JvmStatic
    fun styleRes(): Int = DialogFragment.STYLE_NO_TITLE

    /** A dialog theme on a dark, see-through background. */
    @JvmStatic
    fun themeRes(): Int = R.style.CleanupVideoDialog
}
