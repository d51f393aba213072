/*
 * Creates RecyclerView item views for the image-and-text ad template: it inflates the template
 * layout and wraps it in a holder whose overrides expose the binding's title, subtitle, image and
 * container views to the DelegateHolder base.
 */
package app.news.ad.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.media.model2.ValueConsumer
import app.widget.pin.LayoutRes
import app.widget.pin.databinding.NewsAdImageTextBinding
import ad.data.model.AdResult
import ad.settings.AdSlotConfig

class NewsAdImageTextDelegate(@JvmField val dataSource: ValueConsumer<AdResult<AdSlotConfig>>) :
    AdapterDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false lets the layout's params resolve against the list
        // while RecyclerView attaches the view itself.
        val view = inflater.inflate(LayoutRes.news_ad_tmpl_image_text, parent, false)
        return ImageTextViewHolder(view)
    }

    /**
     * Being inner, each holder can reach its enclosing delegate, including dataSource.
     */
    inner class ImageTextViewHolder(itemView: View) : DelegateHolder<NewsAdImageTextBinding>(itemView) {

        override fun getTitleView(): TextView? {
            return binding.title
        }

        override fun getSubtitleView(): TextView? {
            return binding.subtitle
        }

        override fun getImageView(): ImageView? {
            return binding.image
        }

        override fun getContainerView(): ViewGroup? {
            return binding.container
        }
    }
}
