package base.framework.common.core.widget.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Window background of the app's dialogs: a rounded rectangle filled with [color], or white when
 * [color] is 0. The corners are 12dp (taken as 12px when no [context] is given).
 */
class DialogBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        val density = context?.resources?.displayMetrics?.density ?: 1f
        cornerRadius = 12f * density
        setColor(if (color == 0) Color.WHITE else color)
    }
}
