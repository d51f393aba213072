/*
 * Binds the five home menu layouts through one base class, StaticMenuBinding, which supplies the
 * tag and the no-op ViewDataBinding hooks, so each subclass declares only its view fields and
 * companion. Each companion's inflate creates a detached view and adds it to the parent on
 * request. Each bind returns the binding already tagged on a view or builds one. The closing
 * typealiases give the same classes other names.
 */
package app.cleanup.header.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R

// Hand-written bindings of the home menu layouts (the data-binding plugin that would generate them
// is not to be had). Each one finds its views by id and keeps itself on the root view's tag, where
// DataBindingUtil.bind/getBinding look for it.

/** Marks every binding of this file as bound without expressions. */
abstract class StaticMenuBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Base init runs before any subclass property is set, so the tag is in place before the
     * subclass looks up its views.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * These four overrides are stubs: with no variables or observables, nothing becomes pending
     * and nothing is rebound, and every field change is ignored by returning false.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** cleanup_menu_view: a titled list of menu items. */
class CleanupMenuViewBinding(root: View) : StaticMenuBinding(root) {
    /**
     * Properties run in declaration order when the binding is built; an id missing from
     * cleanup_menu_view makes !! throw there, not at first use.
     */
    @JvmField val contentView: LinearLayout = root.findViewById<LinearLayout>(R.id.content_view)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!

    companion object {
        /**
         * inflate inflates with attachToParent false and then calls addView itself, so the
         * returned root is always the menu view; a null parent skips the add even when
         * attachToParent is true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupMenuViewBinding =
            CleanupMenuViewBinding(inflater.inflate(R.layout.cleanup_menu_view, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * getBinding reads the tag set in StaticMenuBinding, so binding a view twice yields the
         * first instance. A view tagged with another class fails the as? cast and gets a new
         * binding, whose init takes over the tag.
         */
        @JvmStatic
        fun bind(view: View): CleanupMenuViewBinding =
            (getBinding(view) as? CleanupMenuViewBinding) ?: CleanupMenuViewBinding(view)
    }
}

/** cleanup_menu_plus_template_01: a titled list of the larger menu items. */
class CleanupMenuPlusTemplate01Binding(root: View) : StaticMenuBinding(root) {
    /**
     * Uses the same title_view and recycler_view ids as cleanup_menu_view but has no content_view;
     * lookups are scoped to this root, so the shared names do not clash.
     */
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupMenuPlusTemplate01Binding =
            CleanupMenuPlusTemplate01Binding(inflater.inflate(R.layout.cleanup_menu_plus_template_01, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupMenuPlusTemplate01Binding =
            (getBinding(view) as? CleanupMenuPlusTemplate01Binding) ?: CleanupMenuPlusTemplate01Binding(view)
    }
}

/** cleanup_menu_item: icon, name and a tag shown on new items. */
class CleanupMenuItemBinding(root: View) : StaticMenuBinding(root) {
    @JvmField val iconView: ImageView = root.findViewById<ImageView>(R.id.icon_view)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!
    /**
     * The binding only exposes extraView and sets no text or visibility, so showing the new-item
     * tag is up to whoever fills the row.
     */
    @JvmField val extraView: TextView = root.findViewById<TextView>(R.id.extra_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupMenuItemBinding =
            CleanupMenuItemBinding(inflater.inflate(R.layout.cleanup_menu_item, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupMenuItemBinding =
            (getBinding(view) as? CleanupMenuItemBinding) ?: CleanupMenuItemBinding(view)
    }
}

/** cleanup_menu_item_plus: icon, name and description in a row. */
class CleanupMenuItemPlusBinding(root: View) : StaticMenuBinding(root) {
    @JvmField val iconView: ImageView = root.findViewById<ImageView>(R.id.icon_view)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!
    @JvmField val descriptionView: TextView = root.findViewById<TextView>(R.id.description_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupMenuItemPlusBinding =
            CleanupMenuItemPlusBinding(inflater.inflate(R.layout.cleanup_menu_item_plus, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupMenuItemPlusBinding =
            (getBinding(view) as? CleanupMenuItemPlusBinding) ?: CleanupMenuItemPlusBinding(view)
    }
}

/** cleanup_menu_item_plus_01: icon, name and description, the second style. */
class CleanupMenuItemPlus01Binding(root: View) : StaticMenuBinding(root) {
    @JvmField val iconView: ImageView = root.findViewById<ImageView>(R.id.icon_view)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!
    @JvmField val descriptionView: TextView = root.findViewById<TextView>(R.id.description_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupMenuItemPlus01Binding =
            CleanupMenuItemPlus01Binding(inflater.inflate(R.layout.cleanup_menu_item_plus_01, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupMenuItemPlus01Binding =
            (getBinding(view) as? CleanupMenuItemPlus01Binding) ?: CleanupMenuItemPlus01Binding(view)
    }
}

// The same bindings under the names their other users give them.
typealias MenuViewBinding = CleanupMenuViewBinding
/**
 * Aliases create no new types, so an as? cast in bind matches a binding whether it was made under
 * its full name or its alias.
 */
typealias MenuPlus01Binding = CleanupMenuPlusTemplate01Binding
typealias ItemBinding = CleanupMenuItemBinding
typealias PlusItemBinding = CleanupMenuItemPlusBinding
typealias PlusO1ItemBinding = CleanupMenuItemPlus01Binding
