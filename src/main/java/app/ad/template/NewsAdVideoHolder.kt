/*
 * Inflates the video native ad layout and exposes its icon, title, button and media views to
 * BaseNativeRenderer. createContentView must run first to set the binding the getters read.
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
import app.databinding.NewsAdTmplMediaVideoBinding

class NewsAdVideoHolder: BaseNativeRenderer() {

    /**
     * Stays null until inflation, so the getters return null before createContentView.
     */
    private var binding : NewsAdTmplMediaVideoBinding? = null
    override fun createContentView(context: Context, container: ViewGroup, adInfo: AdDisplayInfo): View {
        // The layout is not attached here; the returned root is attached by the caller.
        binding  = NewsAdTmplMediaVideoBinding.inflate(LayoutInflater.from(context), container, false)
        return binding!!.root
    }

    override fun getImageView(): ImageView? = binding?.imgAdsIcon
    override fun getTitleView(): TextView? = binding?.tvTitle
    override fun getActionButton(): View? = binding?.tvActionButton
    /**
     * No subtitle getter is overridden; video media goes into flAdMedia.
     */
    override fun getMediaContainer(): ViewGroup? = binding?.flAdMedia
}
