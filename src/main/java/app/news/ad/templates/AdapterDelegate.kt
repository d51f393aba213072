package app.news.ad.templates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ad.data.model.AdDisplayInfo
import ui.delegate.ItemBinder

/**
 * A news feed row that shows a native ad ([AdDisplayInfo]) in its template: the ad's title,
 * source and picture go in the holder's views and the ad's own view in its container.
 */
abstract class AdapterDelegate : ItemBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as DelegateHolder<*>).bind(item as AdDisplayInfo)
    }

    abstract class DelegateHolder<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @Suppress("UNCHECKED_CAST")
        val binding: B = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as B

        open fun getTitleView(): TextView? = null

        open fun getSubtitleView(): TextView? = null

        open fun getImageView(): ImageView? = null

        open fun getContainerView(): ViewGroup? = null

        fun bind(ad: AdDisplayInfo) {
            getTitleView()?.text = ad.title
            getSubtitleView()?.text = ad.source
            ad.image?.let { getImageView()?.setImageBitmap(it) }
            getContainerView()?.let { container ->
                container.removeAllViews()
                (ad.contentView.parent as? ViewGroup)?.removeView(ad.contentView)
                container.addView(ad.contentView)
            }
            itemView.setOnClickListener(ad.clickListener)
        }
    }
}
