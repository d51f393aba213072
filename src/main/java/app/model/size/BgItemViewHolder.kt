/*
 * Holds the views of a background list row, looked up once when the holder is created so that
 * binding does not search the tree again.
 */
package app.model.size

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.app.model.changebg.R

class BgItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById runs only here, so a layout without one of these ids fails when the holder is
     * built rather than later during binding.
     */
    val textImageText: TextView = itemView.findViewById<TextView>(R.id.item_tv_image_text)
    val zanText: TextView = itemView.findViewById<TextView>(R.id.item_tv_zan)
    val userCountText: TextView = itemView.findViewById<TextView>(R.id.item_tv_user_count)
    val loadingText: TextView = itemView.findViewById<TextView>(R.id.item_tv_loading)
    val bigImage: ImageView = itemView.findViewById<View>(R.id.item_image) as ImageView
    val cardView: CardView = itemView.findViewById<View>(R.id.item_card_view) as CardView

}
