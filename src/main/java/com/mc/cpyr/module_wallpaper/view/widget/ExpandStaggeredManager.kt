/*
 * Extends StaggeredGridLayoutManager with the standard four-argument constructor. Its
 * vertical-scroll override only passes the call on to the superclass, so scrolling works exactly
 * as in the base class.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : StaggeredGridLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
