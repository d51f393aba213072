/*
 * Turns a layout id into the matching binding: the single-view method calls that binding's bind on
 * the view, and the array form passes a lone root through to it. Any other id gives null.
 */
package app.main.core.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import app.popup.databinding.PopupLayoutBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written pop-up scene bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts.
 */
class PopupBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.nf_fragment_scenes_pre -> FragmentScenesPreBinding.bind(view)
            R.layout.popup_layout -> PopupLayoutBinding.bind(view)
            R.layout.api_activity_ad -> AdActivityBinding.bind(view)
            else -> null
        }

    /**
     * Layouts with several roots are not handled: any count but one yields null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    /**
     * Lookup by tag is not supported; 0 is returned for every tag.
     */
    override fun getLayoutId(tag: String?): Int = 0
}
