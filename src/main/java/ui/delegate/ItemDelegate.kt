/*
 * Base for a per-type item renderer: MultiTypeAdapter calls createViewHolder for a new row and
 * bindViewHolder with that row's item.
 */
package ui.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDelegate<T, VH : RecyclerView.ViewHolder> {

  /**
   * MultiTypeAdapter.register sets this; it stays null until then.
   */
  @JvmField
  var adapter: MultiTypeAdapter? = null

  fun getPosition(holder: RecyclerView.ViewHolder): Int {
    // Returns RecyclerView.NO_POSITION (-1) when the position cannot be determined.
    return holder.adapterPosition
  }

  fun getAdapter(): MultiTypeAdapter {
    // Throws IllegalStateException if the delegate is not registered yet.
    return adapter ?: throw IllegalStateException(
        "This $this has not been attached to MultiTypeAdapter yet. You should not call the " +
            "method before registering the delegate."
    )
  }

  abstract fun createViewHolder(context: Context, parent: ViewGroup): VH

  abstract fun bindViewHolder(holder: VH, item: T)

}
