/*
 * Finds the point list, its count line and the empty-list line in a root and keeps the binding on
 * that root's data-binding tag. inflate always builds a new root and binding, while bind first
 * asks getBinding for the tag, so binding one root twice returns the first instance.
 */
package com.app.module.cleanup.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Hand-written binding of res/layout/cleanup_fragment_point.xml (the data-binding plugin that would
 * generate it is not to be had): the list of points to fix, their count and the empty-list line.
 */
class PointBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Kotlin runs this block before the property initializers below, so the tag is set before the
     * lookups.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * !! turns an absent id into a NullPointerException during construction.
     */
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
    @JvmField val countView: TextView = root.findViewById(R.id.count_view)!!
    @JvmField val emptyView: TextView = root.findViewById(R.id.empty_view)!!

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PointBinding =
            PointBinding(inflater.inflate(R.layout.cleanup_fragment_point, parent, false))
                .also { if (attachToParent) parent?.addView(it.root) }

        @JvmStatic
        fun bind(view: View): PointBinding = (getBinding(view) as? PointBinding) ?: PointBinding(view)
    }
}
