/*
 * Holds the countdown dialog's two text views, found by id when the binding is built. The property
 * initializers are declared before the init block, so the lookups run first and the root is tagged
 * afterwards. No component and no observed fields are given to ViewDataBinding, so the overridden
 * binding hooks do nothing. inflate adds the view to the parent only when asked and a parent
 * exists.
 */
package app.dialog.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import android.inctsyqg.ojctsapple.R

/** libcommon_dialog_countdown (hand-written binding): the countdown dialog's countdown text and reward button. */
class CountdownDialogBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The !! makes construction throw if this id is missing from the layout.
     */
    @JvmField val countdownText: TextView = root.findViewById<TextView>(R.id.countdown_dialog_countdown_text)!!
    @JvmField val rewardButton: TextView = root.findViewById<TextView>(R.id.countdown_dialog_reward_button)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CountdownDialogBinding =
            CountdownDialogBinding(inflater.inflate(R.layout.libcommon_dialog_countdown, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
