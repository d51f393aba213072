/*
 * Finds the row's four views once by id and keeps them as fields; inflate builds the row from its
 * layout, and bind returns what getBinding finds on a view when it is this type, or else builds a
 * new one.
 */
package app.cleanup.ui.binding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/** cleanup_item_menu (hand-written): a media category row of the clean page: its icon box, title, note and action button. */
class CleanupItemBinding(root: View) : StaticSceneBinding(root) {
    /**
     * Kotlin runs init blocks and property initializers in order, so this tag is set before the
     * lookups below; bind can then find this binding on the root again.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val box: View = root.findViewById(R.id.box)!!
    @JvmField val title: TextView = root.findViewById(R.id.title)!!
    @JvmField val label: TextView = root.findViewById(R.id.label)!!
    @JvmField val action: TextView = root.findViewById(R.id.action)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupItemBinding =
            CleanupItemBinding(inflater.inflate(R.layout.cleanup_item_menu, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupItemBinding = (getBinding(view) as? CleanupItemBinding) ?: CleanupItemBinding(view)
    }
}
