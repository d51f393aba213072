/*
 * Makes a LinearLayoutManager act like a pager by attaching a PagerSnapHelper, so each fling
 * settles on a single item. When scrolling comes to rest, the snapped item's position is reported
 * to pageSelectedListener, along with whether it is the last item. scrollOffset keeps the delta
 * from the most recent scroll call, and PageScrollListener receives this manager so it can follow
 * child views as they attach and detach.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import wallpaper.view.listeners.PageChangeCallback
import wallpaper.view.listeners.PageScrollListener
import androidx.recyclerview.widget.PagerSnapHelper as PageSnapHelper

class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context) {
    var pageSelectedListener: PageChangeCallback? = null
    private var snapHelper: PageSnapHelper = PageSnapHelper()
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the dx or dy requested in the most recent scroll call, not the distance the superclass
     * actually consumed.
     */
    var scrollOffset = 0

    private val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = PageScrollListener(this)

    override fun onAttachedToWindow(view: RecyclerView) {
        // The snap helper is bound only here, so snapping and page reports begin once the manager
        // is attached to a RecyclerView.
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // findSnapView returns the child that the snap helper would centre. It can be
                // null, for example when there are no children.
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position = getPosition(it)
                    if (pageSelectedListener != null && orientation == VERTICAL) {
                        // Reports only in vertical orientation. With 5 items, settling on position
                        // 4 passes true as the last-page flag.
                        pageSelectedListener!!.onPageScrolled(position, position == itemCount - 1)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position = getPosition(view)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position = getPosition(view)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        this.scrollOffset = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The offset is recorded before the orientation check, so in horizontal mode it still
        // stores dy.
        this.scrollOffset = dy
        return if (orientation == RecyclerView.HORIZONTAL) {
            // Returning 0 tells RecyclerView that none of the vertical scroll was consumed.
            0
        } else {
            super.scrollVerticallyBy(dy, recycler, state)
        }
    }
}
