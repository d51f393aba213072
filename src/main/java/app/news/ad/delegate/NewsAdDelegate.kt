/*
 * Binds an ad row in a RecyclerView list from a PageInfo item. Each holder gets a click listener
 * on its ad container when it is created. On each bind it either hides the whole row for featured
 * items, or shows it and fills the url, image, title, action text and flag. After filling, bind
 * hands the holder's TransitionPair of views to the item's pending callback, if there is one.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.CoroutineUtils
import app.image.loader.ImageLoader
import app.config.PageInfo
import app.config.TransitionPair
import app.ui.mvvm.ItemBindingAdapter as BaseBindingAdapter
import app.modules.news.ui.R
import app.modules.news.ui.databinding.NewsItemNewsAdBinding
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class NewsAdDelegate(val adUnitId: String) :
    BaseBindingAdapter<PageInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent, so the RecyclerView can add the view itself.
        return AdViewHolder(inflater.inflate(R.layout.news_item_news_ad, parent, false))
    }

    inner class AdViewHolder(view: View) :
        BindingViewHolder<PageInfo>(
            view
        ) {
        // Views handed to the ad transition, built on first use
        val adData: Lazy<TransitionPair> = CoroutineUtils.lazyValue {
            // Assumes the base holder's binding is a NewsItemNewsAdBinding; this block runs only
            // when adData is first read in bind.
            val binding = binding as NewsItemNewsAdBinding
            // Holds the ad unit id and root view, then the five content views, with the extra text
            // view kept in a list of its own.
            TransitionPair(
                adUnitId,
                view.rootView,
                arrayListOf<View>(
                    binding.urlView,
                    binding.imageView,
                    binding.titleView,
                    binding.flagView,
                    binding.actionButton
                ),
                arrayListOf<View>(binding.extraTextView)
            )
        }

        /**
         * Runs once per holder rather than in bind, passing this holder and the delegate to the
         * listener.
         */
        init {
            (binding as NewsItemNewsAdBinding).adContainer.setOnClickListener(ItemFlagClickListener(this, this@NewsAdDelegate))
        }

        override fun bind(item: PageInfo) {
            val binding = binding as NewsItemNewsAdBinding
            // Featured items collapse the row, including its container; nothing is filled and
            // pending is not called.
            if (item.featured) {
                binding.urlView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.footerView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.extraTextView.visibility = View.GONE
                binding.flagView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.adContainer.visibility = View.GONE
            } else {
                // Every view is reset to visible because holders are reused; one last bound to a
                // featured item would otherwise stay hidden.
                binding.urlView.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                binding.footerView.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
                binding.extraTextView.visibility = View.VISIBLE
                binding.flagView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.adContainer.visibility = View.VISIBLE
                val url = item.url
                // A null or empty url hides the url view again, overriding the reset above.
                if (!url.isNullOrEmpty()) {
                    binding.urlView.visibility = View.VISIBLE
                    binding.urlView.text = url
                } else {
                    binding.urlView.visibility = View.GONE
                }
                // Only the first tag is used as the image source; with no tags a fixed literal is
                // passed instead.
                val imageSource = item.tags?.takeIf { it.isNotEmpty() }?.let { it[0] } ?: ""
                ImageLoader.instance.loadSized(
                    binding.imageView, imageSource
                )
                // The thumbnail field supplies the title text, with a decoded fallback when it is
                // null.
                val title = item.thumbnail ?: TextResources.decode(byteArrayOf(), 75)
                binding.titleView.text = title
                // The offline flag picks between two fixed texts, read through different decoders.
                val actionText = if (item.offline) StringCipher.decrypt(byteArrayOf(), 254) else TextResources.decode(byteArrayOf(), 225)
                binding.actionButton.text = actionText
                // The language field is used as the image source for the flag view.
                ImageLoader.instance.loadSized(
                    binding.flagView, item.language ?: ""
                )
                // Reading adData.value first builds the TransitionPair; nothing happens when
                // pending is null.
                item.pending?.accept(adData.value)
            }
        }
    }
}
