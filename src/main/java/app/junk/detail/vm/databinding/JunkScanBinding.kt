package app.junk.detail.vm.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import android.widget.TextView
import app.core.scenes.binding.StaticSceneBinding

/**
 * Hand-written binding of junk_fragment_scan.xml, the junk scan page (the data-binding plugin that
 * would generate it is not to be had): its loading tip and the total found.
 */
class JunkScanBinding(root: View) : StaticSceneBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    @JvmField val tipLayout = JunkScanTipBinding(root.findViewById(R.id.tip_layout)!!)
    @JvmField val totalText: TextView = root.findViewById(R.id.total_text)!!

    companion object {
        @JvmStatic
        fun bind(view: View): JunkScanBinding = (getBinding(view) as? JunkScanBinding) ?: JunkScanBinding(view)
    }
}

/** junk_layout_scan_tip, the loading tip of the junk scan page. */
class JunkScanTipBinding(root: View) : StaticSceneBinding(root) {
    @JvmField val tipText: TextView = root.findViewById(R.id.tip_text)!!
}
