/*
 * Binds ShotInfo items into BgItemViewHolder cards. Album, note and tag fill the labels, and width
 * and height size both the image view and the load request. The image comes from title when title
 * is not empty and from path otherwise. A debounced click reports the card, its adapter position
 * and path, whichever source was loaded.
 */
package app.model.size

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.dispatch.R
import app.face.model.ShotInfo
import app.network.session.onDebouncedClick
import com.bumptech.glide.Glide as ImageLoader
import ui.delegate.DelegateAdapter as AdapterDelegate

/**
 * 壁纸适配器
 */
class WallpaperShowAdapter(val listener: OnItemClickListener) :
  AdapterDelegate() {
  interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int, imgUrl: String?)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
    val viewHolder = holder as BgItemViewHolder?
    val shotInfo = data as ShotInfo?
    viewHolder!!.cardView!!.onDebouncedClick {
      listener.onItemClick(
        viewHolder.cardView,
        viewHolder.adapterPosition,
        shotInfo!!.path
      )
    }
    viewHolder.textImageText!!.text = shotInfo!!.album
    viewHolder.userCountText!!.text = shotInfo.note
    viewHolder.zanText!!.text = shotInfo.tag
    // The loading text is shown again on every bind so that a recycled holder starts in the
    // loading state.
    viewHolder.loadingText!!.visibility = View.VISIBLE
    val layoutParams = viewHolder.bigImage.layoutParams
    layoutParams.width = shotInfo.width
    layoutParams.height = shotInfo.height
    // Assigning the changed params back makes the view request a new layout.
    viewHolder.bigImage.layoutParams = layoutParams
    var url: String
    url = shotInfo.path
    // A title of length zero keeps path as the source. Any longer title replaces path for the
    // image load only.
    if (shotInfo.title.length > 0) url = shotInfo.title
    ImageLoader.with(viewHolder.bigImage)
      .load(url)
      .override(shotInfo.width, shotInfo.height)
      .applyDefaultOptions()
      .listener(ImageLoadListener2(viewHolder))
      .into(viewHolder.bigImage)
  }

  override fun onCreateViewHolder(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
  ): RecyclerView.ViewHolder {
    return BgItemViewHolder(
      layoutInflater.inflate(
        R.layout.wallpaper_item_show_image,
        viewGroup,
        false
      )
    )
  }
}
