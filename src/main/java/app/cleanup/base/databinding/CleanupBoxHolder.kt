package app.cleanup.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.cleanup.base.R

/**
 * Hand-written binding of cleanup_item_media_child (the data-binding plugin is not to be had): one
 * picture of the media clean grid, its thumbnail, a badge, the selection box and the size text.
 */
class CleanupBoxHolder(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val thumbnail: ImageView = root.findViewById(R.id.thumbnail)!!
    @JvmField val badge: View = root.findViewById(R.id.badge)!!
    @JvmField val box: View = root.findViewById(R.id.box)!!
    @JvmField val sizeText: TextView = root.findViewById(R.id.size_text)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupBoxHolder =
            CleanupBoxHolder(inflater.inflate(R.layout.cleanup_item_media_child, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupBoxHolder =
            (getBinding(view) as? CleanupBoxHolder) ?: CleanupBoxHolder(view)
    }
}
