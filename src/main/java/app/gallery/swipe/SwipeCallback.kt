/*
 * Lets RecyclerView items be swiped away as cards: items never reorder, onChildDraw moves, tilts
 * and shrinks the dragged view itself, and onSwiped resets those transforms, then calls
 * onSwipeFinished and onSwiped with the adapter position.
 */
package app.gallery.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper as TouchHelper

class SwipeCallback(
    private val onSwiped: (Int) -> Unit,
    private val onSwipeFinished: () -> Unit,
) : TouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return 3329
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * A swipe counts once the view has travelled 20% of its size.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.2f

    /**
     * Returning 0 turns off auto-scroll while a view is dragged past the list edge.
     */
    override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long) = 0

    /**
     * Transforms are cleared first so a reused view holder does not keep the tilt or shrink.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        with(viewHolder.itemView) {
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
        }
        onSwipeFinished()
        onSwiped(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val positiveDy = Math.abs(dY)
        with(viewHolder.itemView) {
            translationX = dX
            translationY = dY
            rotation = positiveDy / 24
            // Example: dY of 240 gives rotation 10 and scale 0.76; from 500 up the scale keeps its
            // last value.
            if (positiveDy < 500) {
                val scale = (1000 - positiveDy) / 1000f
                scaleX = scale
                scaleY = scale
            }
        }
    }
}
