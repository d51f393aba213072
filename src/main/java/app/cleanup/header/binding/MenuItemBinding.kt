/*
 * Wraps a cleanup_menu_item_style view as a ViewDataBinding without variables. The constructor
 * finds the layout, icon, name and description views once and stores itself on the root's
 * data-binding tag. inflate builds a new view, while bind hands back the binding already tagged on
 * a view or wraps the view anew.
 */
package app.cleanup.header.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of cleanup_menu_item_style (the data-binding plugin is not to be had): a menu
 * item whose icon, name and description sit in one ConstraintLayout, so styles can resize and space them.
 */
class MenuItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each lookup ends in !!, so a layout lacking one of these ids throws a NullPointerException
     * while the binding is built.
     */
    @JvmField val constraintLayout: ConstraintLayout = root.findViewById<ConstraintLayout>(R.id.constraint_layout)!!
    @JvmField val iconView: ImageView = root.findViewById<ImageView>(R.id.menu_iv)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.menu_name_tv)!!
    @JvmField val descriptionView: TextView = root.findViewById<TextView>(R.id.menu_desc_tv)!!

    init {
        // This tag is what getBinding reads in bind, so a view bound once keeps returning this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MenuItemBinding =
            MenuItemBinding(inflater.inflate(R.layout.cleanup_menu_item_style, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): MenuItemBinding =
            (getBinding(view) as? MenuItemBinding) ?: MenuItemBinding(view)
    }
}
