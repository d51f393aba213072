package com.app.scenes.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Hand-written binding of cleanupx_fragment_tools (the data-binding plugin is not to be had): the
 * tools grid page, its bar (header, also named appBar) and its list.
 */
class ToolsBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val header: Header = Header(root.findViewById<View>(R.id.tools_app_bar)!!)
    @JvmField val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!

    /** The bar, under the name the tab page uses. */
    val appBar: Header get() = header

    /** The page's bar: its layout (container, also named appBarLayout) and its toolbar. */
    class Header(@JvmField val container: View) {
        @JvmField val toolbar: Toolbar = container.findViewById<Toolbar>(R.id.toolbar)!!

        val appBarLayout: View get() = container
    }

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolsBinding =
            ToolsBinding(inflater.inflate(R.layout.cleanupx_fragment_tools, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ToolsBinding =
            (getBinding(view) as? ToolsBinding) ?: ToolsBinding(view)
    }
}
