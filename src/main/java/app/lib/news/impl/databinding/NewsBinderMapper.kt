package app.lib.news.impl.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.lib.news.impl.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written news bindings, so that DataBindingUtil.setContentView/inflate/bind
 * give them for their layouts (the generated module mapper that would do it is not to be had).
 * Their layouts carry no binding tags.
 */
class NewsBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.news_activity_hot_input -> NewsActivityHotInputBinding(view)
            R.layout.news_activity_nd -> app.news.feature.ad.databinding.Binding(view)
            R.layout.news_fragment_hot_input -> app.module.news.impl.databinding.HotInputFragmentBinding(view)
            R.layout.news_fragment_list -> app.widget.pin.binding.ListBinding(view)
            R.layout.news_fragment_container -> app.module.news.impl.databinding.HotInputViewBinding(view)
            R.layout.news_fragment_tt -> app.news.databinding.NewsFragmentTtBinding(view)
            R.layout.news_fragment_news_multi -> app.news.binding.NewsMultiBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
