package app.core.android.common.theme.color

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** The theme's primary colour (colorPrimary of the context's theme); black when the theme has none. */
fun Context.getDefaultColor(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) value.data else Color.BLACK
}
