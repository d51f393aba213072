/*
 * Adds even spacing between cells of a grid with any number of columns. Each cell's left and right
 * offsets are derived from its column index, so all columns end up the same width.
 */
package app.background.picker

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private var mSpace: Int, 
    private var mInclude: Boolean
) : RecyclerView.ItemDecoration() {

    private var mPaint = Paint().apply {
        color = -1
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The nullable cast throws if a non-grid layout manager is set; with no layout manager the
        // offsets stay zero.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount = layoutManager.spanCount
            val childLayoutPosition = parent.getChildLayoutPosition(view)
            // With mInclude, 3 columns and space 30, the left/right offsets are 30/10, 20/20 and
            // 10/30. Without it they are 0/20, 10/10 and 20/0.
            val columnIndex = childLayoutPosition % spanCount
            
            // Split the spacing across columns; with mInclude the outer edges get spacing too
            if (mInclude) {
                outRect.left = mSpace - (columnIndex * mSpace) / spanCount
                outRect.right = ((columnIndex + 1) * mSpace) / spanCount
                // Only the first row gets top space; every row gets bottom space, so there are no
                // double gaps between rows.
                if (childLayoutPosition < spanCount) {
                    outRect.top = mSpace
                }
                outRect.bottom = mSpace
            } else {
                outRect.left = (columnIndex * mSpace) / spanCount
                outRect.right = mSpace - ((columnIndex + 1) * mSpace) / spanCount
                // Without mInclude, spacing goes above every row except the first, so there is no
                // outer top edge.
                if (childLayoutPosition >= spanCount) {
                    outRect.top = mSpace
                }
            }
        }
    }
}
