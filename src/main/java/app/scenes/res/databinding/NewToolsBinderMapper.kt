package app.scenes.res.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written new tools' title bar binding, so that DataBindingUtil.inflate
 * gives it for its layout (the generated module mapper that would do it is not to be had).
 */
class NewToolsBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.layout_new_title_bar -> ThumbnailFragmentBinding(view)
            R.layout.dust_fragment -> app.common.scenes.binding.DustViewHolder.bind(view)
            R.layout.cleanupx_fragment_tools -> com.app.scenes.databinding.ToolsBinding.bind(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
