package app.notify.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import com.vellafen.sceneslib.databinding.MagnifierFragmentBinding
import core.scenes.tools.databinding.NotifyContentBinding
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the notification cleaner's and the magnifier's hand-written bindings, so that DataBindingUtil.inflate
 * gives them for their layouts (the generated module mapper is not to be had). No binding tags.
 */
class NotifyBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.notify_fragment_content -> NotifyContentBinding.bind(view)
            R.layout.magnifier_fragment -> MagnifierFragmentBinding.bind(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
