package app.hot.input.ad

import ad.render.templates.NewsNativeAdRenderer
import app.ads.render.AdViewFactory
import base.ad.builder.DefaultAdBuilder

/** The renderers of the ad slots placed between feed items: a news-style native ad, else the network's template. */
object FeedAdCallbacks {

    @JvmStatic
    fun getPrimaryAdFactory(): AdViewFactory = NewsNativeAdRenderer()

    @JvmStatic
    fun getBackupAdFactory(): AdViewFactory = DefaultAdBuilder()
}
