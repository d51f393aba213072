package app.console.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.console.R
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written console bindings, so that DataBindingUtil.inflate/bind give
 * them for their layouts (the generated module mapper that would do it is not to be had).
 */
class ConsoleBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.ppp_layout_console_list -> ConsoleListBinding2(bindingComponent, view)
            R.layout.console_dialog -> ConsoleDialogBinding(bindingComponent, view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
