/*
 * Item decoration for a StaggeredGridLayoutManager, whose layout params it casts, that splits the
 * horizontal gap between columns and puts a gap under every item.
 */
package ad.waterfall.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpacingDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
        val column = params.getSpanIndex()

        // Converted with system display metrics on each call: spacing 8 at density 2.0 gives 16
        // px, so each column gets 8 px and the gap between them is 16.
        val spacingDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().getDisplayMetrics()).toInt()

        // Two columns: the left one gets half the gap on its right, the right one on its left
        if (column % 2 == 0) {
            outRect.left = 0
            outRect.right = spacingDp / 2
        } else {
            outRect.left = spacingDp / 2
            outRect.right = 0
        }
        outRect.bottom = spacingDp
    }
}
