package com.vellafen.gallery.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal strip that snaps the nearest item to its centre: [selectedPosition] is the adapter
 * position of the centred item; taps on items go to [onItemClickListener].
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** Told of a tap on an item of the strip. */
    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null

    private val snapHelper = LinearSnapHelper()

    /** The adapter position of the item at the centre (0 while nothing is laid out). */
    val selectedPosition: Int
        get() {
            val view = snapHelper.findSnapView(this) ?: return 0
            return getPosition(view)
        }

    /** Lays [recyclerView] out with this manager, snapping to the centre, and reports taps on its items. */
    fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (detector.onTouchEvent(e)) {
                    val child = rv.findChildViewUnder(e.x, e.y) ?: return false
                    val position = rv.getChildAdapterPosition(child)
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener?.onItemClick(rv, child, position)
                    }
                }
                return false
            }
        })
    }
}
