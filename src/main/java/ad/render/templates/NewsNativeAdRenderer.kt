/*
 * Inflates the news-style native ad layout via data binding and exposes its action, title, image,
 * body and media views to the base renderer. The getters depend on the binding created in
 * createContentView, so they work only after it has run.
 */
package ad.render.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.data.model.AdDisplayInfo
import ad.render.R
import ad.render.databinding.AdRenderNewsNativeBinding
import app.ads.render.BaseNativeRenderer

/**
 * 新闻原生广告渲染器
 */
class NewsNativeAdRenderer : BaseNativeRenderer() {

    private lateinit var binding: AdRenderNewsNativeBinding

    override fun getActionButton(): View = binding.adAction
    override fun getTitleView(): TextView? = binding.adTitle
    override fun getImageView(): ImageView? = binding.adImage
    override fun getBodyView(): TextView? = binding.adBody
    override fun getMediaContainer(): ViewGroup? = binding.adMediaContainer

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adInfo: AdDisplayInfo
    ): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ad_render_news_native,
            parent,
            false
        )
        return binding.root
    }
}
