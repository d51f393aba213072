package app.cleanup.base.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.cleanup.base.R
import app.cleanup.resources.databinding.CleanupJunkItemBinding
import app.cleanup.resources.databinding.ThumbnailFragmentBinding
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written sort pop-up row, junk kind row and media category row bindings, so that
 * DataBindingUtil.bind gives them for their layouts (the generated module mapper that would do it
 * is not to be had).
 */
class CleanupBaseBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_sort_item -> CleanupSortItemBinding(view)
            R.layout.cleanup_item_junk_classify -> CleanupJunkItemBinding(view)
            R.layout.cleanup_item_media_catogry -> ThumbnailFragmentBinding(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
