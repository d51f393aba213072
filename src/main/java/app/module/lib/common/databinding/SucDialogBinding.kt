/*
 * Finds the gold award dialog's views once by id and keeps them as fields; each !! throws
 * NullPointerException if the layout lacks that id. inflate passes the layout's own root to the
 * constructor whether or not it attached the view.
 */
package app.module.lib.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.module.lib.common.R
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/**
 * Hand-written binding of libcommon_dialog_phrase_suc (the phrase game's gold award dialog); the
 * data-binding plugin that would generate it is not to be had.
 */
class SucDialogBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val rootLayout: ViewGroup = root.findViewById<ViewGroup>(R.id.phrase_suc_root)!!
    @JvmField val goldView: MySelfGoldView = root.findViewById<MySelfGoldView>(R.id.phrase_suc_gold_view)!!
    @JvmField val closeView: View = root.findViewById<View>(R.id.phrase_suc_close)!!
    @JvmField val multiplierText: TextView = root.findViewById<TextView>(R.id.phrase_suc_multiplier)!!
    @JvmField val amountText: TextView = root.findViewById<TextView>(R.id.phrase_suc_amount)!!
    @JvmField val confirmButton: TextView = root.findViewById<TextView>(R.id.phrase_suc_confirm)!!
    @JvmField val adContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.phrase_suc_ad_container)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SucDialogBinding {
            // Attaching here makes inflate return parent, not the new view.
            val view = inflater.inflate(R.layout.libcommon_dialog_phrase_suc, parent, attachToParent)
            // So the new root is parent's last child: a parent with two children gets it at index
            // 2, which is childCount - 1.
            return SucDialogBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }
    }
}
