package app.databinding

import android.view.View
import android.widget.TextView
import app.cleanup.R
import com.cleaner.res.databinding.StaticMediaCleanBinding

/** cleanup_item_child_document (hand-written binding): one document row, its kind icon, name, size and check box. */
class ItemViews(root: View) : StaticMediaCleanBinding(root) {
    @JvmField val iconView: View = root.findViewById<View>(R.id.icon_view)!!
    @JvmField val nameView: TextView = root.findViewById<TextView>(R.id.name_view)!!
    @JvmField val sizeView: TextView = root.findViewById<TextView>(R.id.size_view)!!
    @JvmField val checkBox: View = root.findViewById<View>(R.id.check_box)!!
    @JvmField val boxView: View = root.findViewById<View>(R.id.box_view)!!
}
