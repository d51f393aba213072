package app.cleanup.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of cleanupx_item_recycled (the data-binding plugin is not to be had): one
 * binned item of the recycle bin's grid, its picture, the days it has been in the bin, the video
 * mark and the check box with its touch area.
 */
class CleanupItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val poster: ImageView = root.findViewById<ImageView>(R.id.recycled_item_poster)!!
    @JvmField val thumbnail: View = root.findViewById<View>(R.id.recycled_item_video_mark)!!
    @JvmField val sizeText: TextView = root.findViewById<TextView>(R.id.recycled_item_days_text)!!
    @JvmField val checkboxLayout: View = root.findViewById<View>(R.id.recycled_item_checkbox_layout)!!
    @JvmField val checkbox: View = root.findViewById<View>(R.id.recycled_item_checkbox)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupItemBinding =
            CleanupItemBinding(inflater.inflate(R.layout.cleanupx_item_recycled, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupItemBinding =
            (getBinding(view) as? CleanupItemBinding) ?: CleanupItemBinding(view)
    }
}
