package app.widget.pin

import android.inctsyqg.ojctsapple.R

/** Layouts of the news feed's native ad templates. */
object LayoutRes {
    @JvmField val news_ad_tmpl_model: Int = R.layout.news_ad_tmpl_model
    @JvmField val news_ad_tmpl_image_text: Int = R.layout.news_ad_tmpl_image_text
    @JvmField val news_ad_tmpl_media_pic: Int = R.layout.news_ad_tmpl_media_pic
}
