package app.scenes.res.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written new tools' title bar binding, so that DataBindingUtil.inflate
 * gives it for its layout (the generated module mapper that would do it is not to be had).
 */
class NewToolsBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.layout_new_title_bar -> ThumbnailFragmentBinding(view)
            R.layout.dust_fragment -> app.common.scenes.binding.DustViewHolder.bind(view)
            R.layout.cleanupx_fragment_tools -> com.app.scenes.databinding.ToolsBinding.bind(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
