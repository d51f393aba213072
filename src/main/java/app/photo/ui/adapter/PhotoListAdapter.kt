package app.photo.ui.adapter

import android.view.View
import android.widget.ImageView
import app.photo.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.o0000oO.oO0O0OoO

/** Grid of pictures to pick from: each cell shows the picture at [PhotoItem.url]. */
class PhotoListAdapter : BaseQuickAdapter<PhotoItem, BaseViewHolder>(R.layout.photo_item_picture) {

    /** Told of a click on a picture (with its position). */
    var o0Oo0O00_4: oO0O0OoO? = null
        set(value) {
            field = value
            setOnItemClickListener(value?.let { listener ->
                object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        listener.oOOooOoo(adapter, view, position)
                    }
                }
            })
        }

    /** Shows [list] in place of the current pictures. */
    fun Ooooo0o(list: List<PhotoItem>?) {
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        val image = holder.getView<ImageView>(R.id.photo_image)
        Glide.with(image).load(item.url).centerCrop().into(image)
    }
}
