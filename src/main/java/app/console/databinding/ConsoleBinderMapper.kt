package app.console.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.console.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written console bindings, so that DataBindingUtil.inflate/bind give
 * them for their layouts (the generated module mapper that would do it is not to be had).
 */
class ConsoleBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.ppp_layout_console_list -> ConsoleListBinding2(bindingComponent, view)
            R.layout.console_dialog -> ConsoleDialogBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
