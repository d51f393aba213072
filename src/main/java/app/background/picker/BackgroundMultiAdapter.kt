package app.background.picker

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.core.kit.ext.view.CoroutineUtils
import ads.loader.AdLoader
import ad.container.view.ContainerFactory
import app.base.ui.adapter.multi.BaseMultiItemAdapter
import app.image.loader.load.resource.drawable.DrawableTransitions
import app.imaging.glide.module.api.request.FadeTransitionFactory
import app.photo.editor.changebg.R
import app.folder.picker.model.FolderItem
import sdk.ad.AdRequestInfo
import sdk.view.fallback.FallbackAdBuilder
import app.strings.StringDecoder

class BackgroundMultiAdapter(data: MutableList<FolderItem>, val callback: AdRequestInfo) : BaseMultiItemAdapter<FolderItem, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: FolderItem) {
        if (holder.itemViewType == 1) {
            val imageView = holder.getView<ImageView>(R.id.item_gallery_image)
            CoroutineUtils.glideWith(imageView).loadPath(item.path).transition(DrawableTransitions.withFactory(FadeTransitionFactory)).centerCrop().into(imageView)
        } else {
            val container = ContainerFactory.create(holder.getView<ViewGroup>(R.id.container_layout))
            val ad = item.extra
            if (ad == null) {
                item.extra = AdLoader.getInstance().loadAdWithSize(StringDecoder.decode(byteArrayOf(), 168), container, callback, FallbackAdBuilder(), onClose = { })
            } else {
                ad.onInterceptEvent(container, FallbackAdBuilder())
            }
        }
    }
}
