/*
 * Binds a ParcelableSession to the large-image row: the main image is loaded with rounded corners,
 * and a man or woman model illustration is chosen from the session's accountName.
 */
package app.model.size

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.model.changebg.R
import app.face.model.ParcelableSession
import com.app.model.common.util.pxToDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ui.delegate.ItemBinder as ItemViewBinder

/**
 * 大图条目：圆角大图与模特示意图
 */
class BgBigImageAdapter : ItemViewBinder<ParcelableSession, BigModelViewHolder>() {
    override fun onBindViewHolder(holder: BigModelViewHolder, item: ParcelableSession) {
        // The main image source is the item's deviceId, and the corner radius is pxToDp(12f).
        Glide.with(holder.bigImage)
            .load(item.deviceId)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(pxToDp(12f))))
            .into(holder.bigImage)
        // An accountName equal to the helper's returned value selects the man drawable, and any
        // other value, including null, selects the woman drawable.
        if (item.accountName == o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 41)) {
            Glide.with(holder.modelImage)
                .load(R.drawable.change_bg_model_man)
                .into(holder.modelImage)
        } else {
            Glide.with(holder.modelImage)
                .load(R.drawable.change_bg_model_woman)
                .into(holder.modelImage)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BigModelViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        val view = inflater.inflate(
            R.layout.change_bg_item_show_big_image,
            parent,
            false
        )
        return BigModelViewHolder(
            view
        )
    }
}
