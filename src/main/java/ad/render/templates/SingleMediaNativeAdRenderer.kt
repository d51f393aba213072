/*
 * Inflates a layout for a single-media native ad and exposes only its action button, image and
 * media container to the base renderer. The renderer reads them through the binding that
 * createContentView stores.
 */
package ad.render.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import ad.data.model.AdDisplayInfo
import ad.render.R
import ad.render.databinding.AdRenderSingleMediaNativeBinding
import app.ads.render.BaseNativeRenderer

/**
 * 单媒体原生广告渲染器
 */
class SingleMediaNativeAdRenderer : BaseNativeRenderer() {
    private lateinit var binding: AdRenderSingleMediaNativeBinding

    override fun getActionButton(): View = binding.adAction
    /**
     * Declared non-null here, unlike the sibling renderers. Before createContentView, the lateinit
     * binding makes it throw rather than return null.
     */
    override fun getImageView(): ImageView = binding.adImage
    override fun getMediaContainer(): ViewGroup? = binding.adMediaContainer

    override fun createContentView(
        context: Context,
        parent: ViewGroup,
        adInfo: AdDisplayInfo
    ): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ad_render_single_media_native,
            parent,
            false
        )
        return binding.root
    }
}
