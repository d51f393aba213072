package app.changebg.feature.edit.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.changebg.feature.edit.R
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written change-background editor binding, so that
 * DataBindingUtil.setContentView gives it for its layout (the generated module mapper that
 * would do it is not to be had). The layout carries no binding tags.
 */
class ChangeBgEditBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.change_bg_activity_edit -> ChangeBgActivityEditBinding(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
