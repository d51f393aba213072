package app.cleanup.base.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.cleanup.base.R
import app.cleanup.resources.databinding.CleanupJunkItemBinding
import app.cleanup.resources.databinding.ThumbnailFragmentBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written sort pop-up row, junk kind row and media category row bindings, so that
 * DataBindingUtil.bind gives them for their layouts (the generated module mapper that would do it
 * is not to be had).
 */
class CleanupBaseBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_sort_item -> CleanupSortItemBinding(view)
            R.layout.cleanup_item_junk_classify -> CleanupJunkItemBinding(view)
            R.layout.cleanup_item_media_catogry -> ThumbnailFragmentBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
