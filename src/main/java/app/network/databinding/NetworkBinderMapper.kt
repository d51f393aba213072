package app.network.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentSecurityCheckBinding
import app.modules.scenes.databinding.ScenesFragmentNetworkTestBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written network page bindings, so that DataBindingUtil.inflate/bind
 * give them for their layouts (the generated module mapper that would do it is not to be had).
 */
class NetworkBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.scenes_fragment_security_check -> ScenesFragmentSecurityCheckBinding.bind(view)
            R.layout.scenes_fragment_network_test -> ScenesFragmentNetworkTestBinding.bind(view)
            R.layout.scenes_fragment_network_check -> ScenesFragmentNetworkCheckBinding.bind(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
