/*
 * Holds the views of one list item so an adapter can fill them without repeated lookups. Every
 * lookup runs once, when the holder is built from an inflated item view.
 */
package app.model.size

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.R

class DetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * Properties and the init block run in declaration order, so the init lookup happens between
     * the image and imageText lookups.
     */
    val cardView = itemView.findViewById<CardView>(R.id.item_card_view)
    val image = itemView.findViewById<ImageView>(R.id.item_image)

    init {
        // item_model is looked up and cast, but this holder does not keep it.
        val model: ImageView = itemView.findViewById(R.id.item_model)
    }

    val imageText = itemView.findViewById<TextView>(R.id.item_tv_image_text)
    val userCount = itemView.findViewById<TextView>(R.id.item_tv_user_count)
    val likeCount = itemView.findViewById<TextView>(R.id.item_tv_zan)
    val loadingText = itemView.findViewById<TextView>(R.id.item_tv_loading)
}
