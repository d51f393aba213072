/*
 * Finds the preview screen's pager, its counter and size lines and three plain views in a root,
 * and keeps the binding on the root's data-binding tag. inflate always creates a new root and
 * wraps it; bind returns the binding already tagged on the view when it is a PreviewBinding, or
 * builds one. The overrides do nothing, as no expressions are bound.
 */
package com.cleanup.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.R

/**
 * Hand-written binding of cleanupx_activity_preview (the data-binding plugin is not to be had): the
 * pager of binned items, the position and size lines, and the restore, delete and close buttons.
 */
class PreviewBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each !! turns an absent id into a NullPointerException during construction.
     */
    @JvmField val viewPager: ViewPager2 = root.findViewById<ViewPager2>(R.id.preview_view_pager)!!
    @JvmField val counterText: TextView = root.findViewById<TextView>(R.id.preview_counter_text)!!
    @JvmField val sizeText: TextView = root.findViewById<TextView>(R.id.preview_size_text)!!
    @JvmField val closeView: View = root.findViewById<View>(R.id.preview_close_view)!!
    @JvmField val backView: View = root.findViewById<View>(R.id.preview_back_view)!!
    @JvmField val deleteView: View = root.findViewById<View>(R.id.preview_delete_view)!!

    /**
     * This runs after the six lookups above, so a root lacking one of these ids is never tagged.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PreviewBinding =
            PreviewBinding(inflater.inflate(R.layout.cleanupx_activity_preview, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): PreviewBinding =
            (getBinding(view) as? PreviewBinding) ?: PreviewBinding(view)
    }
}
