/*
 * Binds one cell of the cleanupx_tools_item_menu layout without expressions. The constructor looks
 * up the background, icon and title views and stores the binding on the root's data-binding tag.
 * inflate makes and optionally attaches a new cell; bind returns the binding already tagged on a
 * view, else builds one.
 */
package app.cleanup.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.cleanup.main.R

/**
 * Hand-written binding of cleanupx_tools_item_menu, one cell of the tools grid (the data-binding
 * plugin is not to be had): a coloured background behind the tool's icon and name.
 */
class SearchFragmentBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * R here is app.cleanup.main.R, so these ids and the layout must exist in that module's
     * resources; an absent id makes !! throw at construction.
     */
    @JvmField val backgroundView: View = root.findViewById<View>(R.id.background_view)!!
    @JvmField val iconView: ImageView = root.findViewById<ImageView>(R.id.icon_view)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title_view)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SearchFragmentBinding =
            SearchFragmentBinding(inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): SearchFragmentBinding =
            (getBinding(view) as? SearchFragmentBinding) ?: SearchFragmentBinding(view)
    }
}
