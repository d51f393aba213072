/*
 * Shows template thumbnails with rounded corners. Each thumbnail has a loading label that stays
 * visible until its image arrives, and a check mark appears only on the item whose adapter
 * position equals selectedPosition.
 */
package app.background.picker

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.request.RequestOptions as GlideRequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as ImageOptions
import app.photo.editor.changebg.R
import app.photo.editor.util.SizeUtils
import app.image.model.TemplateItem

class ThumbnailAdapter(data: MutableList<TemplateItem>) : BaseQuickAdapter<TemplateItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {

    /**
     * -1 matches no adapter position, so no item is marked. A change shows only on rows that are
     * rebound.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: TemplateItem) {
        val imageView = holder.getView<ImageView>(R.id.item_thumbnail)
        // The label is reset to visible on every bind because a recycled holder may still have it
        // hidden from an earlier item. ThumbnailLoadListener hides it once the image is ready.
        holder.setVisible(R.id.item_thumb_tv_loading, true)
        ImageLoader.with(imageView).load(item.url).apply(GlideRequestBuilder.bitmapTransform(ImageOptions(SizeUtils.pxToDp(8.0f))))
            .listener(ThumbnailLoadListener(holder)).into(imageView)

        // The comparison uses the holder's current adapter position, so the mark follows the row's
        // place in the list.
        if (selectedPosition == holder.adapterPosition) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }
}
