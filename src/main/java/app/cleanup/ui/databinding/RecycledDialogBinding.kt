/*
 * Wraps the recycle-bin confirm dialog's views in a data binding that has no variables. The
 * constructor finds each view by id and tags the root with itself, and the binding hooks do
 * nothing. inflate builds the dialog from its layout, and bind returns the binding already tagged
 * on a view or builds one.
 */
package app.cleanup.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of cleanupx_dialog_recycled_confirm (the data-binding plugin is not to be
 * had): the recycle bin's confirm dialog, a restore part (primary) and a delete part (secondary),
 * its texts, its buttons and an ad slot.
 */
class RecycledDialogBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Each lookup uses !!, so a layout missing any of these ids makes the constructor throw a
     * NullPointerException.
     */
    @JvmField val titleText: TextView = root.findViewById<TextView>(R.id.recycled_dialog_title)!!
    @JvmField val messageText: TextView = root.findViewById<TextView>(R.id.recycled_dialog_message)!!
    @JvmField val primaryLayout: View = root.findViewById<View>(R.id.recycled_dialog_primary_layout)!!
    @JvmField val confirmValueText: TextView = root.findViewById<TextView>(R.id.recycled_dialog_confirm_value)!!
    @JvmField val confirmButton: View = root.findViewById<View>(R.id.recycled_dialog_confirm_button)!!
    @JvmField val secondaryLayout: View = root.findViewById<View>(R.id.recycled_dialog_secondary_layout)!!
    @JvmField val hintText: TextView = root.findViewById<TextView>(R.id.recycled_dialog_hint)!!
    @JvmField val deleteButton: View = root.findViewById<View>(R.id.recycled_dialog_delete_button)!!
    @JvmField val cancelButton: View = root.findViewById<View>(R.id.recycled_dialog_cancel_button)!!
    @JvmField val adContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.recycled_dialog_ad_container)!!

    /**
     * ViewDataBinding.getBinding reads this tag, so bind hands back this instance instead of
     * building another.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * With no bound variables or observed fields, these four hooks have nothing to schedule, run
     * or react to.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * Inflates without attaching, so the parent's layout params still apply; the view is added
         * only when attachToParent is true and parent is not null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecycledDialogBinding =
            RecycledDialogBinding(inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): RecycledDialogBinding =
            (getBinding(view) as? RecycledDialogBinding) ?: RecycledDialogBinding(view)
    }
}
