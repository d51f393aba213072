/*
 * Binds each FrameResult to a result row: an image loaded through Glide and a text label. The
 * image's background resource depends on isMirrored, and taps on the image are reported as child
 * clicks registered in init.
 */
package app.magic.camera.main.ui.home

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.magic.camera.main.R
import app.camera.face.FrameResult

import common.util.DensityUtil

import app.core.di.AppComponentHolder

class MagicResultAdapter(list: MutableList<FrameResult>) :
    BaseQuickAdapter<FrameResult, BaseViewHolder>(
        R.layout.magic_item_result,
        list
    ) {

    init {
        addChildClickViewIds(R.id.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: FrameResult) {
        val iv = holder.getView<AppCompatImageView>(R.id.itemImg)
        // Both branches set a background, so a recycled holder never keeps the previous item's
        // frame.
        if (item.isMirrored) {
            iv.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        } else {
            iv.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }
        // Glide centre-crops the bitmap to the view, then rounds its corners by 12 dp, converted
        // to pixels with the context taken from the app component.
        Glide.with(iv).load(item.bitmap)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(DensityUtil.dp2px(AppComponentHolder.baseAppComponent.context(), 12)))
            )
            .into(iv)
        holder.setText(R.id.itemTv, item.label)
    }


}
