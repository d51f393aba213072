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

    override val actionButton: View
        get() = binding.adAction
    override val titleView: TextView?
        get() = binding.adTitle
    override val imageView: ImageView?
        get() = binding.adImage
    override val bodyView: TextView?
        get() = binding.adBody
    override val mediaContainer: ViewGroup?
        get() = binding.adMediaContainer

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adInfo: AdDisplayInfo
    ): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ad_render_news_native,
            parent,
            false
        )
        return binding.root
    }
}
