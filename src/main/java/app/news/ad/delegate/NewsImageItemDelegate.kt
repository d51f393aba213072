/*
 * Shows PageInfo items as a title, a summary and an optional row of three images. Each item can
 * hand a TransitionPair to its pending consumer. The holder builds that pair from the section
 * title, the root view and the title, summary and tags views. bind fills in the text and images
 * before handing over the pair, so the consumer receives views that are already populated.
 */
package app.news.ad.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.news.feed.R
import app.main.news.feed.databinding.NewsImageBinding
import app.image.loader.ImageLoader
import app.config.PageInfo
import app.config.TransitionPair
import app.ui.mvvm.ItemBindingAdapter as BaseBindingAdapter
import app.util.CoroutineUtils

class NewsImageItemDelegate(val sectionTitle: String) : BaseBindingAdapter<PageInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.news_item_news_image3, parent, false)
        return NewsImageViewHolder(root)
    }

    /**
     * Declared inner so the lazy builder can read sectionTitle from the enclosing delegate.
     */
    inner class NewsImageViewHolder(root: View) : BindingViewHolder<Any>(root) {
        // Transition data for this item, built on first use
        val lazyModel: Lazy<TransitionPair> = CoroutineUtils.createLazy {
            val titleView = (binding as NewsImageBinding).title
            val summaryView = (binding as NewsImageBinding).summary
            val tagsView = (binding as NewsImageBinding).tagsLayout
            TransitionPair(
                sectionTitle,
                root.rootView,
                arrayListOf(titleView, summaryView, tagsView),
                arrayListOf<View>()
            )
        }

        override fun bind(item: Any) {
            val section = item as PageInfo
            (binding as NewsImageBinding).title.text = section.url
            (binding as NewsImageBinding).summary.text = section.summary
            val tags = section.tags
            // The image row needs at least three tags: with null or fewer than three it is hidden,
            // and tags beyond the third are ignored.
            if (tags == null || tags.size < 3) {
                (binding as NewsImageBinding).tagsLayout.visibility = View.GONE
            } else {
                (binding as NewsImageBinding).tagsLayout.visibility = View.VISIBLE
                ImageLoader.instance.loadSized((binding as NewsImageBinding).image1, tags[0])
                ImageLoader.instance.loadSized((binding as NewsImageBinding).image2, tags[1])
                ImageLoader.instance.loadSized((binding as NewsImageBinding).image3, tags[2])
            }

            // A null pending skips the handoff. Otherwise, reading value here is what first
            // triggers building the pair.
            section.pending?.accept(lazyModel.value)
        }
    }
}
