/*
 * Looks up the four views of the native ad card once, in the constructor, and keeps them in public
 * fields; a missing id makes construction throw. Tagging the root lets bind reuse the same binding
 * instead of looking the views up again. Since there are no variables to bind, the binding hooks
 * do nothing.
 */
package app.gallery.ui.toggle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.R

/**
 * Hand-written binding of cleanupx_gallery_native_render (the data-binding plugin is not to be
 * had): the native ad card of the gallery dialogs, its media, title, subtitle and action button.
 */
class ItemToggleCallback(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val mediaContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.gallery_native_media_container)!!
    @JvmField val title: TextView = root.findViewById<TextView>(R.id.gallery_native_title)!!
    @JvmField val subtitle: TextView = root.findViewById<TextView>(R.id.gallery_native_subtitle)!!
    @JvmField val actionButton: TextView = root.findViewById<TextView>(R.id.gallery_native_action_button)!!

    init {
        // This tag is what getBinding in bind reads; without it bind would create a fresh binding
        // on each call.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * The view is inflated without being attached and is added to parent only when
         * attachToParent is true; a null parent just leaves it detached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemToggleCallback =
            ItemToggleCallback(inflater.inflate(R.layout.cleanupx_gallery_native_render, parent, false).also { if (attachToParent) parent?.addView(it) })

        /**
         * If view already carries one of these bindings, that one is returned; otherwise a new one
         * is created over view.
         */
        @JvmStatic
        fun bind(view: View): ItemToggleCallback =
            (getBinding(view) as? ItemToggleCallback) ?: ItemToggleCallback(view)
    }
}
