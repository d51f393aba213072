/*
 * Finds the toolbar and the fragment container of a page layout and registers the binding on its
 * root view. Both lookups use !!, so a missing id throws NullPointerException during construction.
 * The dataBinding tag set in init lets bind return the object already wrapping a view instead of
 * making a second one.
 */
package com.platform.open.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.platform.open.R

/**
 * Hand-written binding of open_activity_container_title (the data-binding plugin is not to be had):
 * a toolbar over the container the page's fragment is shown in.
 */
class ContainerTitleBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The toolbar lives inside an included layout, so it is reached through ToolbarHolder rather
     * than directly.
     */
    @JvmField val toolbarHolder: ToolbarHolder = ToolbarHolder(root.findViewById(R.id.toolbar_holder)!!)
    @JvmField val container: FrameLayout = root.findViewById(R.id.container)!!

    /** The included toolbar layout. */
    class ToolbarHolder(@JvmField val root: View) {
        @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)!!
    }

    /**
     * Runs after both lookups, so the tag is set only once the views were found.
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
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContainerTitleBinding =
            ContainerTitleBinding(inflater.inflate(R.layout.open_activity_container_title, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ContainerTitleBinding =
            (getBinding(view) as? ContainerTitleBinding) ?: ContainerTitleBinding(view)
    }
}
