package app.modules.news.ui.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.main.news.feed.databinding.NewsImageBinding
import app.modules.news.ui.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Layout mapper of the hand-written news feed card bindings (the ad card, the three-picture card
 * and the native ad templates), so that DataBindingUtil.bind gives them for their layouts, found by
 * the tag each layout's root carries (the generated module mapper that would do it is not to be had).
 */
class NewsAdBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.news_item_news_ad -> NewsItemNewsAdBinding(bindingComponent, view)
            R.layout.news_item_news_image3 -> NewsImageBinding(bindingComponent, view)
            R.layout.news_ad_tmpl_image_text -> app.widget.pin.databinding.NewsAdImageTextBinding(bindingComponent, view)
            R.layout.news_ad_tmpl_media_pic -> app.widget.pin.databinding.NewsAdMediaPicBinding(bindingComponent, view)
            R.layout.news_ad_tmpl_model -> app.widget.pin.databinding.TabPagerHost(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    /** The layout of a bound root view, from the tag its layout gives it ("layout/<name>_0"). */
    override fun getLayoutId(tag: String?): Int =
        when (tag) {
            "layout/news_item_news_ad_0" -> R.layout.news_item_news_ad
            "layout/news_item_news_image3_0" -> R.layout.news_item_news_image3
            "layout/news_ad_tmpl_image_text_0" -> R.layout.news_ad_tmpl_image_text
            "layout/news_ad_tmpl_media_pic_0" -> R.layout.news_ad_tmpl_media_pic
            "layout/news_ad_tmpl_model_0" -> R.layout.news_ad_tmpl_model
            else -> 0
        }
}
