package app.ui.theme

import android.content.Context
import android.inctsyqg.ojctsapple.R
import android.util.TypedValue

/** Colours of the app's theme for the pages that tint their own bars. */
object ThemeColors {
    /** The colour resource of the theme's primary colour (colorPrimary), or the scenes' title colour. */
    @JvmStatic
    fun getBackgroundRes(context: Context): Int {
        val value = TypedValue()
        if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true) && value.resourceId != 0) {
            return value.resourceId
        }
        return R.color.scenes_title_background
    }
}
