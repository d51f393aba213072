/*
 * Binds a mixed list of folder items in which view type 1 shows a photo loaded from the item's
 * path and any other type shows an ad inside a wrapped container view. The ad object is cached on
 * the item's extra field. The first bind of a banner item requests an ad, and later binds reuse
 * the cached one with the new container.
 */
package app.background.picker

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import ads.loader.AdLoader
import ad.container.view.ContainerFactory
import app.base.ui.adapter.multi.BaseMultiItemAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import app.photo.editor.changebg.R
import app.folder.picker.model.FolderItem
import sdk.ad.AdRequestInfo
import sdk.view.fallback.FallbackAdBuilder
import app.strings.StringDecoder

class BackgroundMultiAdapter(data: MutableList<FolderItem>, val callback: AdRequestInfo) : BaseMultiItemAdapter<FolderItem, BaseViewHolder>(data) {

    /**
     * Type 1 maps to the photo layout and type 2 to the banner layout. Convert treats every type
     * other than 1 as a banner.
     */
    init {
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: FolderItem) {
        if (holder.itemViewType == 1) {
            val imageView = holder.getView<ImageView>(R.id.item_gallery_image)
            Glide.with(imageView).load(item.path).transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder().build())).centerCrop().into(imageView)
        } else {
            val container = ContainerFactory.create(holder.getView<ViewGroup>(R.id.container_layout))
            val ad = item.extra
            if (ad == null) {
                // The loader's return value is stored in item.extra, so when this item is rebound
                // after scrolling, the else branch runs and no new request is made.
                item.extra = AdLoader.instance.loadAdWithSize(StringDecoder.decode(byteArrayOf(), 168), container, callback, FallbackAdBuilder(), callback = { })
            } else {
                // The cached ad is handed this holder's freshly wrapped container, because
                // recycled holders can differ between binds.
                ad.onInterceptEvent(container, FallbackAdBuilder())
            }
        }
    }
}
