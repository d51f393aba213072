package app.media.quavilor.main.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.media.quavilor.main.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written search word binding, so that DataBindingUtil.inflate gives it
 * for its layout (the generated module mapper that would do it is not to be had).
 */
class SearchKeysBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.quavilor__item_search_keys) QuavilorItemSearchKeysBinding(bindingComponent, view) else null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
