package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.Observable
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

// Hand-written bindings of the cash-progress bar and the award dialog (the data-binding plugin that
// would generate them is not to be had).

/**
 * libcommon_layout_cash_progress: the cash-out progress bar. Once [cashProgress] is set, the bars and
 * the text follow its progress, its maximum text and its mode.
 */
class LibcommonLayoutCashProgressBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.progress_bar)!!
    @JvmField val extraProgressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.extra_progress_bar)!!
    @JvmField val progressText: TextView = root.findViewById<TextView>(R.id.progress_text)!!
    @JvmField val maxText: TextView = root.findViewById<TextView>(R.id.max_text)!!

    private val changed = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
    }

    var cashProgress: CashProgressLayout? = null
        set(value) {
            field?.let { old -> listOf(old.mProgress, old.sMAX, old.mMaxProgress, old.mMode).forEach { it.removeOnPropertyChangedCallback(changed) } }
            field = value
            value?.let { layout -> listOf(layout.mProgress, layout.sMAX, layout.mMaxProgress, layout.mMode).forEach { it.addOnPropertyChangedCallback(changed) } }
            show()
        }

    /** Puts the layout's values on the views: up to 30 on the first bar, the rest on the extra bar. */
    private fun show() {
        val layout = cashProgress ?: return
        val progress = layout.mProgress.get() ?: 0
        progressBar.max = 30
        progressBar.progress = progress.coerceAtMost(30)
        extraProgressBar.max = (layout.mMaxProgress.get() ?: 0).coerceAtLeast(1)
        extraProgressBar.progress = (progress - 30).coerceAtLeast(0)
        progressText.text = progress.toString()
        maxText.text = layout.sMAX.get() ?: ""
    }

    companion object {
        @JvmStatic
        fun bind(view: View): LibcommonLayoutCashProgressBinding =
            (getBinding(view) as? LibcommonLayoutCashProgressBinding) ?: LibcommonLayoutCashProgressBinding(view)
    }
}

/** libcommon_dialog_award: the gold award dialog with its double-award button and banner slot. */
class LibcommonDialogAwardBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val contentLayout: ViewGroup = root.findViewById<ViewGroup>(R.id.award_content_layout)!!
    @JvmField val iconView: View = root.findViewById<View>(R.id.award_icon_view)!!
    @JvmField val messageText: TextView = root.findViewById<TextView>(R.id.award_message_text)!!
    @JvmField val amountText: TextView = root.findViewById<TextView>(R.id.award_amount_text)!!
    @JvmField val rewardText: TextView = root.findViewById<TextView>(R.id.award_reward_text)!!
    @JvmField val actionText: TextView = root.findViewById<TextView>(R.id.award_action_text)!!
    @JvmField val countDownClose: CountDownCloseView = root.findViewById<CountDownCloseView>(R.id.award_count_down_close)!!
    @JvmField val adContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.award_ad_container)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonDialogAwardBinding {
            val view = inflater.inflate(R.layout.libcommon_dialog_award, parent, attachToParent)
            return LibcommonDialogAwardBinding(if (parent != null && attachToParent) parent.getChildAt(parent.childCount - 1) else view)
        }
    }
}
