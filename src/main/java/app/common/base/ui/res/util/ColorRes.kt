package app.common.base.ui.res.util

import android.content.Context
import android.inctsyqg.ojctsapple.R

/** Backgrounds of the clean headers by their state. */
object ColorRes {
    /** The header background when junk was found but not much of it (the warning one is cleanup_junk_waring). */
    @JvmStatic
    fun getBackgroundRes(context: Context): Int = R.drawable.cleanup_junk_normal
}
