package oOOOooo0.oO0OoO0o.o0Oo0O00

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** The divider decoration of list rows (DividerItemDecoration) under the name its callers use. */
class oOO00OOO_2(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    /** setDrawable: the [drawable] drawn (and spaced) between the items. */
    fun oo00oOo(drawable: Drawable) {
        setDrawable(drawable)
    }
}
