package app.core.module.tools.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * Hand-written binding of res/layout/cleanup_item_point.xml (the data-binding plugin that would
 * generate it is not to be had): one point to fix, with its icon, title, description and fix button.
 */
class CleanupItemPointBinding(root: View) : ViewDataBinding(null, root, 0) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val iconView: ImageView = root.findViewById(R.id.icon_view)!!
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)!!
    @JvmField val descView: TextView = root.findViewById(R.id.desc_view)!!
    @JvmField val actionButton: TextView = root.findViewById(R.id.fixit_btn)!!

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /** The tag of the layout's root, by which DataBindingUtil.bind finds this binding's layout. */
        const val LAYOUT_TAG = "layout/cleanup_item_point_0"

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupItemPointBinding =
            CleanupItemPointBinding(inflater.inflate(R.layout.cleanup_item_point, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): CleanupItemPointBinding =
            (getBinding(view) as? CleanupItemPointBinding) ?: CleanupItemPointBinding(view)
    }
}
