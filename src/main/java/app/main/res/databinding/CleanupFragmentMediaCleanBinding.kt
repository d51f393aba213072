/*
 * Keeps the media clean page's list, title, select-all controls and empty-state views as fields
 * found once by id. inflate builds a new binding, while bind returns the one that init stored in
 * the view's data-binding tag, so one view keeps one binding. None of the data-binding hooks do
 * work: no data is bound, and the fields are the only way to change the views.
 */
package app.main.res.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.main.res.R

/**
 * Hand-written binding of cleanup_fragment_media_clean (the data-binding plugin is not to be had):
 * the media clean list with its title, selected count and select-all box, and the empty state.
 */
class CleanupFragmentMediaCleanBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each !! throws NullPointerException while the binding is built if the layout has no view
     * with that id.
     */
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)!!
    @JvmField val selectCountText: TextView = root.findViewById(R.id.select_count_text)!!
    @JvmField val btnSelectAll: View = root.findViewById(R.id.btn_select_all)!!
    @JvmField val selectAllBox: View = root.findViewById(R.id.select_all_box)!!
    @JvmField val contentLayout: View = root.findViewById(R.id.content_layout)!!
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)!!
    @JvmField val emptyLayout: View = root.findViewById(R.id.empty_layout)!!
    @JvmField val imageView: ImageView = root.findViewById(R.id.image_view)!!
    @JvmField val textView: TextView = root.findViewById(R.id.text_view)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * Inflating with parent but false lets the root's XML layout attributes become layout
         * params without attaching; parent?.addView then attaches only when asked and parent is
         * not null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupFragmentMediaCleanBinding =
            CleanupFragmentMediaCleanBinding(inflater.inflate(R.layout.cleanup_fragment_media_clean, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * A view made by inflate already carries its binding, so the same object comes back; any
         * other view gets a new binding, which tags it.
         */
        @JvmStatic
        fun bind(view: View): CleanupFragmentMediaCleanBinding =
            (getBinding(view) as? CleanupFragmentMediaCleanBinding) ?: CleanupFragmentMediaCleanBinding(view)
    }
}
