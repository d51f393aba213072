package app.base.widget.recycler

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A see-through divider of [size] pixels each way: spacing between the items of a list or grid. */
class ItemSpacing(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
