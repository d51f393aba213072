/*
 * Binds each ParcelableSession to a card row with three text fields and an image view sized from
 * the item. It then starts a Glide load whose listener clears the row's loading indicator once the
 * picture is ready.
 */
package ad.waterfall.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.camera.face.dispatch.R
import app.face.model.ParcelableSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdWaterfallAdapter(data: MutableList<ParcelableSession>) :
    BaseQuickAdapter<ParcelableSession, BaseViewHolder>(R.layout.change_bg_item_show_image, data) {

    init {
        // Clicks on the card view reach the adapter's child-click listener.
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(helper: BaseViewHolder, item: ParcelableSession) {
        helper.setText(R.id.item_tv_image_text, item.regionCode)
        helper.setText(R.id.item_tv_user_count, item.locale)
        helper.setText(R.id.item_tv_zan, item.appVersion)
        // Set on every bind, so a recycled row shows loading until its new image arrives.
        helper.setVisible(R.id.item_tv_loading, true)

        val imageView = helper.getView<ImageView>(R.id.item_image)
        val params = imageView.getLayoutParams()
        // The view takes versionCode by flags in pixels, the same size passed to override below,
        // so the cell holds its size before the image loads.
        params.width = item.versionCode
        params.height = item.flags
        imageView.setLayoutParams(params)

        Glide.with(imageView)
            .load(item.deviceId)
            .override(item.versionCode, item.flags)
            .centerCrop()
            .listener(AdImageLoadListener(helper))
            .into(imageView)
    }
}
