/*
 * Finds each view of the recycle-bin tab once, when the binding is built, and keeps it in a public
 * field. The !! makes construction throw if the layout lacks any of these ids. The init block tags
 * the root with this binding so that bind can find and reuse it later. inflate and bind are the
 * two ways to get one, and the binding hooks below do nothing because there are no variables to
 * bind.
 */
package app.gallery.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R

/**
 * Hand-written binding of cleanupx_fragment_recycled (the data-binding plugin is not to be had):
 * one tab of the recycle bin, a grid of binned items with a title, a selected-count line with a
 * select-all check, and an empty view.
 */
class PreviewClickListenerBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val summaryView: View = root.findViewById<View>(R.id.recycled_summary_view)!!
    @JvmField val titleText: TextView = root.findViewById<TextView>(R.id.recycled_title_text)!!
    @JvmField val subtitleText: TextView = root.findViewById<TextView>(R.id.recycled_subtitle_text)!!
    @JvmField val actionView: View = root.findViewById<View>(R.id.recycled_action_view)!!
    @JvmField val countText: TextView = root.findViewById<TextView>(R.id.recycled_count_text)!!
    @JvmField val checkImage: ImageView = root.findViewById<ImageView>(R.id.recycled_check_image)!!
    @JvmField val recycler: RecyclerView = root.findViewById<RecyclerView>(R.id.recycled_recycler)!!
    @JvmField val emptyLayout: View = root.findViewById<View>(R.id.recycled_empty_layout)!!

    init {
        // Without this tag, getBinding in bind would find nothing, and each bind call would build
        // a new binding and repeat every lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * These are no-ops because the fields are set once in the constructor and nothing is observed,
     * so no binding is ever pending.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * Inflates with attachToRoot false, so the view still takes its layout params from parent,
         * then adds it to parent itself only when asked; with a null parent nothing is attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PreviewClickListenerBinding =
            PreviewClickListenerBinding(inflater.inflate(R.layout.cleanupx_fragment_recycled, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Gives back the binding already tagged on view if there is one, else builds a new one,
         * which does the view lookups again.
         */
        @JvmStatic
        fun bind(view: View): PreviewClickListenerBinding =
            (getBinding(view) as? PreviewClickListenerBinding) ?: PreviewClickListenerBinding(view)
    }
}
