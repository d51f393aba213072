/*
 * Delegate adapter that inflates detail image items and fills them from ShotInfo data. Each bind
 * attaches a new ItemClickListener to the container. It then checks which of two decoded author
 * values the item has, and uses Glide to load either its path or its title at screen size. Clicks
 * go to the OnItemClickListener passed to the constructor.
 */
package app.model.size

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.util.TabPagerHost
import app.model.R
import app.face.model.ShotInfo
import ui.delegate.DelegateAdapter as ColorRes
import com.bumptech.glide.Glide
import app.strings.StringDecoder

class WallpaperDetailAdapter(val listener: OnItemClickListener) : ColorRes() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return DetailImageViewHolder(
            inflater.inflate(
                R.layout.wallpaper_item_detail,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts throw ClassCastException if the delegate is given any other holder or item
        // type.
        holder as DetailImageViewHolder
        item as ShotInfo
        holder.container.setOnClickListener(ItemClickListener(this, holder))
        // An item whose author matches neither value gets no Glide load in this bind.
        if (item.author == StringDecoder.decode(byteArrayOf(), 155)) {
            // override asks for the image at full screen size instead of the view's measured size.
            Glide.with(holder.detailImage).load(item.path)
                .override(TabPagerHost.screenWidth(), TabPagerHost.screenHeight())
                .into(holder.detailImage)
        } else if (item.author == StringDecoder.decode(byteArrayOf(), 173)) {
            Glide.with(holder.detailImage).load(item.title)
                .override(TabPagerHost.screenWidth(), TabPagerHost.screenHeight())
                .into(holder.detailImage)
        }
    }

    /**
     * Gets the clicked view and the holder's adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, pos: Int)
    }

}
