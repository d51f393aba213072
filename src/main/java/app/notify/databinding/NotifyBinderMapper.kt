package app.notify.databinding

import android.inctsyqg.ojctsapple.R
import android.view.View
import androidx.databinding.ViewDataBinding
import com.vellafen.sceneslib.databinding.MagnifierFragmentBinding
import core.scenes.tools.databinding.NotifyContentBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the notification cleaner's and the magnifier's hand-written bindings, so that DataBindingUtil.inflate
 * gives them for their layouts (the generated module mapper is not to be had). No binding tags.
 */
class NotifyBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.notify_fragment_content -> NotifyContentBinding.bind(view)
            R.layout.magnifier_fragment -> MagnifierFragmentBinding.bind(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
