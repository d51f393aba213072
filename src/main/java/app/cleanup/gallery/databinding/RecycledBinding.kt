/*
 * Collects the recycle bin screen's views from one root: the toolbar wrapped in ToolbarLayout (so
 * callers reach it as toolbarLayout.toolbar), the tabs, the pager and two buttons. The lookups run
 * once in declaration order and are forced non-null. Then init tags the root, so bind hands back
 * this same binding for that view.
 */
package app.cleanup.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.R
import com.google.android.material.tabs.TabLayout

/**
 * Hand-written binding of cleanupx_activity_recycled (the data-binding plugin is not to be had):
 * the recycle bin's toolbar, its image/video tabs and pager, and the restore and delete buttons.
 */
class RecycledBinding(root: View) : ViewDataBinding(null, root, 0) {
    /** The included toolbar layout. */
    class ToolbarLayout(@JvmField val toolbar: Toolbar)

    /**
     * The toolbar is found by its own id anywhere in the root's tree, not inside a separate root
     * of its own.
     */
    @JvmField val toolbarLayout: ToolbarLayout = ToolbarLayout(root.findViewById<Toolbar>(R.id.recycled_toolbar)!!)
    @JvmField val tabLayout: TabLayout = root.findViewById<TabLayout>(R.id.recycled_tab_layout)!!
    @JvmField val viewPager: ViewPager = root.findViewById<ViewPager>(R.id.recycled_view_pager)!!
    @JvmField val restoreButton: TextView = root.findViewById<TextView>(R.id.recycled_restore_button)!!
    @JvmField val deleteButton: TextView = root.findViewById<TextView>(R.id.recycled_delete_button)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecycledBinding =
            RecycledBinding(inflater.inflate(R.layout.cleanupx_activity_recycled, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Reuses the binding tagged on the view if it is a RecycledBinding; otherwise it builds
         * one, whose init tags the view in turn.
         */
        @JvmStatic
        fun bind(view: View): RecycledBinding =
            (getBinding(view) as? RecycledBinding) ?: RecycledBinding(view)
    }
}
