/*
 * Wraps the two cash-out dialog layouts in bindings that look up their text, button, close and
 * progress views once, when the binding is made. Each companion inflate inflates its layout, picks
 * the layout's root and builds the binding from it; callers then read the fields directly. Every
 * lookup is forced non-null with !!, so a layout missing any of these ids fails when the binding
 * is built rather than later at use.
 */
package app.ui.lib.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

// Hand-written bindings of the cash-out dialogs' layouts (the data-binding plugin that would
// generate them is not to be had).

/** libcommon_dialog_withdraw_cash: the cash-out dialog with its progress bar. */
class WithdrawCashBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val amountText: TextView = root.findViewById<TextView>(R.id.withdraw_amount_text)!!
    @JvmField val messageText: TextView = root.findViewById<TextView>(R.id.withdraw_message_text)!!
    @JvmField val confirmButton: TextView = root.findViewById<TextView>(R.id.withdraw_confirm_button)!!
    @JvmField val closeView: View = root.findViewById<View>(R.id.withdraw_close_view)!!
    @JvmField val progressView: CashProgressLayout = root.findViewById<CashProgressLayout>(R.id.withdraw_progress_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WithdrawCashBinding {
            val view = inflater.inflate(R.layout.libcommon_dialog_withdraw_cash, parent, attachToParent)
            // With attachToParent true, inflate returns parent instead of the new layout, so the
            // root is taken as parent's last child, where it was just added. For example, a parent
            // already holding 2 views gets the dialog root at index 2, which is childCount - 1.
            return WithdrawCashBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }
    }
}

/** libcommon_dialog_money_task: the "watch a video for cash" dialog with its progress bar. */
class LibcommonDialogMoneyTaskBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val tvTitle: TextView = root.findViewById<TextView>(R.id.money_task_title)!!
    @JvmField val tvSubtitle: TextView = root.findViewById<TextView>(R.id.money_task_subtitle)!!
    @JvmField val btnConfirm: TextView = root.findViewById<TextView>(R.id.money_task_confirm)!!
    @JvmField val viewClose: View = root.findViewById<View>(R.id.money_task_close)!!
    @JvmField val cashProgress: CashProgressLayout = root.findViewById<CashProgressLayout>(R.id.money_task_progress)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonDialogMoneyTaskBinding {
            val view = inflater.inflate(R.layout.libcommon_dialog_money_task, parent, attachToParent)
            // Picks the root the same way as WithdrawCashBinding.inflate: the last child of parent
            // when attached, otherwise the inflated view.
            return LibcommonDialogMoneyTaskBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }
    }
}
