package app.cleanup.res.databinding

import android.inctsyqg.ojctsapple.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.binding.StaticSceneBinding

/**
 * cleanup_tx_junk_container (hand-written): the junk panel of the WeChat/QQ clean page: the selected
 * and total sizes with the expand arrow, the junk groups, the clean button, the "all clean" banner
 * and the media category rows.
 */
class ResultPanelBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val layout: View = root.findViewById(R.id.layout)!!
    @JvmField val expandToggle: View = root.findViewById(R.id.expand_toggle)!!
    @JvmField val selectedSizeText: TextView = root.findViewById(R.id.selected_size_text)!!
    @JvmField val totalSizeText: TextView = root.findViewById(R.id.total_size_text)!!
    @JvmField val arrowIcon: View = root.findViewById(R.id.arrow_icon)!!
    @JvmField val itemRecycler: RecyclerView = root.findViewById(R.id.item_recycler)!!
    @JvmField val cleanButton: TextView = root.findViewById(R.id.clean_button)!!
    @JvmField val bannerView: View = root.findViewById(R.id.banner_view)!!
    @JvmField val junkRecycler: RecyclerView = root.findViewById(R.id.junk_recycler)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ResultPanelBinding =
            ResultPanelBinding(inflater.inflate(R.layout.cleanup_tx_junk_container, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ResultPanelBinding = (getBinding(view) as? ResultPanelBinding) ?: ResultPanelBinding(view)
    }
}
