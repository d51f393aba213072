/*
 * Holds the FrameLayout that ImageDetailAdapter builds and hands to AdLoader.
 */
package app.model.size

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object
}
