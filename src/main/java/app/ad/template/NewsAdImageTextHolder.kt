/*
 * Inflates the image-and-text native ad layout and hands its views to BaseNativeRenderer through
 * the overridden getters. createContentView must run first, because it stores the binding that
 * every getter reads.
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
import app.databinding.NewsAdTmplImageTextBinding

class NewsAdImageTextHolder : BaseNativeRenderer() {

    /**
     * Null until createContentView runs, so each getter returns null before inflation.
     */
    private var binding: NewsAdTmplImageTextBinding ?= null
    override fun createContentView(context: Context, container: ViewGroup, adInfo: AdDisplayInfo): View {
        // attachToRoot is false: the container only supplies layout params, and the returned root
        // is attached by the caller.
        binding = NewsAdTmplImageTextBinding.inflate(LayoutInflater.from(context),container,false)
        return binding!!.root
    }

    override fun getImageView(): ImageView? = binding?.imgAdsIcon
    override fun getTitleView(): TextView?  = binding?.tvTitle
    /**
     * The subtitle slot is filled by the description text view.
     */
    override fun getSubtitleView(): TextView?  =  binding?.tvDescription
    override fun getActionButton(): View? =  binding?.tvActionButton
    override fun getMediaContainer(): ViewGroup? =  binding?.flAdContainer

}
