package com.cleaner.res.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.cleaner.res.R

// Hand-written bindings of the media clean screen (the data-binding plugin that would generate them
// is not to be had). Each one finds its views by id and keeps itself on the root view's tag, where
// DataBindingUtil.bind/getBinding look for it.

/** Marks every binding of the media clean screen as bound without expressions. */
abstract class StaticMediaCleanBinding(root: View) : ViewDataBinding(null, root, 0) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}

/** The title bar included in the media clean screen: its toolbar. */
class MediaCleanTitleBarBinding(root: View) {
    @JvmField val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
}

/** cleanup_activity_media_clean: title bar, the action button and the container of the child page. */
class ActivityMediaCleanBinding(root: View) : StaticMediaCleanBinding(root) {
    @JvmField val titleBar = MediaCleanTitleBarBinding(root.findViewById<View>(R.id.title_bar)!!)
    @JvmField val actionView: View = root.findViewById<View>(R.id.action_view)!!
    @JvmField val container: FrameLayout = root.findViewById<FrameLayout>(R.id.container)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMediaCleanBinding =
            ActivityMediaCleanBinding(inflater.inflate(R.layout.cleanup_activity_media_clean, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View): ActivityMediaCleanBinding =
            (getBinding(view) as? ActivityMediaCleanBinding) ?: ActivityMediaCleanBinding(view)
    }
}
