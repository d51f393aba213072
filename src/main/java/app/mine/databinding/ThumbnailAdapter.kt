/*
 * Keeps the menu entry's icon and tag views, found once by id, and the entry bound to them.
 * Storing the entry changes no view, since executeBindings does nothing. inflate builds a new
 * binding from the layout; bind returns the one init stored in the view's tag when it is of this
 * class.
 */
package app.mine.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.mine.R
import app.wxlogin.model.EmptyItem

/**
 * Hand-written binding of mine_item_menu_apk (the data-binding plugin is not to be had): the menu
 * entry's icon and its tag.
 */
class ThumbnailAdapter(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val ivIcon: ImageView = root.findViewById(R.id.iv_icon)!!
    @JvmField val ivTag: ImageView = root.findViewById(R.id.iv_tag)!!

    /** The bound menu entry. */
    var item: EmptyItem? = null
        /**
         * The private setter leaves setItem below as the only way to change it from outside.
         */
        private set

    /**
     * Only stores the entry.
     */
    fun setItem(item: EmptyItem?) {
        this.item = item
    }

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * The root is inflated without attaching, then added to parent only when attachToParent is
         * true and parent is not null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ThumbnailAdapter =
            ThumbnailAdapter(inflater.inflate(R.layout.mine_item_menu_apk, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ThumbnailAdapter =
            (getBinding(view) as? ThumbnailAdapter) ?: ThumbnailAdapter(view)
    }
}
