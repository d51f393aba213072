/*
 * Keeps the two image views of an item view, found by resource id once, when the holder is
 * created.
 */
package app.model.size

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.face.dispatch.R

class BigModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val bigImage: ImageView = itemView.findViewById(R.id.item_image_big)
  val modelImage: ImageView = itemView.findViewById(R.id.item_image_model)
}
