/*
 * Provides the simpler media ad layout for BaseNativeRenderer. createContentView inflates and
 * keeps the binding, and every getter reads from it, so each returns null before inflation or
 * after the binding is cleared.
 */
package app.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.data.model.AdDisplayInfo
import app.ads.render.BaseNativeRenderer
import app.client.news.feed.databinding.NewsAdMediaSimpleBinding

class NewsAdMediaSimpleHolder : BaseNativeRenderer() {
    /**
     * Replaced on each createContentView call, so the getters always point at the most recently
     * inflated views.
     */
    var binding: NewsAdMediaSimpleBinding? = null
    
    override fun getTitleView(): TextView? = binding?.titleView
    
    override fun getSubtitleView(): TextView? = binding?.subtitleView
    
    override fun getImageView(): ImageView? = binding?.imageView
    
    override fun getActionButton(): View? = binding?.actionButton
    
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    
    override fun createContentView(context: Context, parent: ViewGroup, adInfo: AdDisplayInfo): View {
        binding = NewsAdMediaSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding!!.root
    }
}
