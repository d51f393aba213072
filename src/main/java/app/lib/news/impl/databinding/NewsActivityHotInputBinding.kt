/*
 * Ties the hot-word search screen's input box, submit button and close view to their root view.
 * inflate builds the binding from the layout, and bind returns any binding of this type already
 * tagged on the view.
 */
package app.lib.news.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import app.lib.news.impl.R

/**
 * Hand-written binding of news_activity_hot_input (the data-binding plugin is not to be had): the
 * hot-word search box with its input, submit button and close view.
 */
class NewsActivityHotInputBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * These lookups run before the init block tags root, since Kotlin runs initializers in
     * declaration order. A missing id throws NullPointerException, and root then stays untagged.
     */
    @JvmField val inputEdit: EditText = root.findViewById<EditText>(R.id.input_edit)!!
    @JvmField val submitButton: View = root.findViewById<View>(R.id.submit_button)!!
    @JvmField val closeView: View = root.findViewById<View>(R.id.close_view)!!

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewsActivityHotInputBinding =
            NewsActivityHotInputBinding(inflater.inflate(R.layout.news_activity_hot_input, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * Reuses the binding tagged on view when it is one of these, so repeated calls give the
         * same instance.
         */
        @JvmStatic
        fun bind(view: View): NewsActivityHotInputBinding =
            (getBinding(view) as? NewsActivityHotInputBinding) ?: NewsActivityHotInputBinding(view)
    }
}
