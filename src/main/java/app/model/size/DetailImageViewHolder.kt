/*
 * Keeps the container layout and detail image view of a wallpaper detail item, found by resource
 * id when the holder is built.
 */
package app.model.size

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.dispatch.R

/**
 * 壁纸详情
 */
class DetailImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val container: RelativeLayout = itemView.findViewById(R.id.rl_container)
  val detailImage: ImageView = itemView.findViewById(R.id.wallpaper_item_detail_img)
}
