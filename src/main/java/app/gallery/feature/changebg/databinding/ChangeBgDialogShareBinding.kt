/*
 * Exposes the share content group and the close, save and WeChat share buttons of the
 * change-background share dialog as fields found by id. The root is tagged with the binding, so
 * bind returns the binding already made for a view. Nothing is observed, so views are changed only
 * by callers.
 */
package app.gallery.feature.changebg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of change_bg_dialog_share (the data-binding plugin is not to be had): the
 * picture to share (an image_share view inside the share content) and the close, save and
 * share-to-WeChat buttons.
 */
class ChangeBgDialogShareBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * The ViewGroup type makes the assignment fail with ClassCastException if share_content is
     * another kind of view, and a missing id throws NullPointerException.
     */
    @JvmField val shareContent: ViewGroup = root.findViewById<ViewGroup>(R.id.share_content)!!
    @JvmField val closeButton: View = root.findViewById<View>(R.id.share_close_button)!!
    @JvmField val saveButton: View = root.findViewById<View>(R.id.share_save_button)!!
    @JvmField val shareWxButton: View = root.findViewById<View>(R.id.share_wx_button)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChangeBgDialogShareBinding =
            ChangeBgDialogShareBinding(inflater.inflate(R.layout.change_bg_dialog_share, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ChangeBgDialogShareBinding =
            (getBinding(view) as? ChangeBgDialogShareBinding) ?: ChangeBgDialogShareBinding(view)
    }
}
