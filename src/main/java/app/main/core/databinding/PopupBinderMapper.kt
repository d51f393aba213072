package app.main.core.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.popup.databinding.PopupLayoutBinding
import oOOOooo0.Ooooo.o0Oo0O00_2
import oOOOooo0.Ooooo.ooO0oOoO

/**
 * Layout mapper of the hand-written pop-up scene bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts.
 */
class PopupBinderMapper : ooO0oOoO() {

    override fun oO0O0OoO(bindingComponent: o0Oo0O00_2?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.nf_fragment_scenes_pre -> FragmentScenesPreBinding.bind(view)
            R.layout.popup_layout -> PopupLayoutBinding.bind(view)
            R.layout.api_activity_ad -> AdActivityBinding.bind(view)
            else -> null
        }

    override fun o0000oO(bindingComponent: o0Oo0O00_2?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) oO0O0OoO(bindingComponent, views[0], layoutId) else null

    override fun ooO0oOoO(tag: String?): Int = 0
}
